/*
 * Builds whole HTML documents as strings: a recipe sheet for printing, and the disclaimer and FAQ
 * pages styled with colours the caller passes. Every piece of recipe, resource or FAQ text goes
 * through TextUtils.htmlEncode before it is appended, so markup characters in names, steps or
 * answers show as text. The two styled pages share page(), which wraps a body in a document with a
 * viewport tag and the colours as inline CSS.
 */
package cc.seltavik.com.chefchili.utils;

import android.content.Context;
import android.text.TextUtils;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;
import java.util.List;

import cc.seltavik.com.chefchili.activity.NavigationBaseActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.Ingredient;
import cc.seltavik.com.chefchili.dto.TagsKeyVal;
import model.FaqItem;
import models.LocalizedName;
import q2.NutritionItem;

/** The HTML pages the app builds: a recipe to print; the disclaimer and the FAQ for the web page screen. */
public class HtmlBuilder {

    /**
     * The recipe's name, time, servings and tags, then the parts chosen: the ingredients (in the
     * user's units), the numbered method and the nutrients (their display values).
     */
    public String build(Context context, String name, String imageName, String time, int servings,
            ArrayList<Ingredient> ingredients, ArrayList<TagsKeyVal> tags, String method, List<NutritionItem> nutrition,
            boolean withIngredients, boolean withMethod, boolean withNutrition, boolean mks,
            ArrayList<LocalizedName> localizedUnits) {
        // Declares UTF-8 so the renderer reads the appended text in that encoding.
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        // Header: the name as title, then the time and the formatted servings resource, joined by
        // a middle dot.
        html.append("<h1>").append(TextUtils.htmlEncode(name)).append("</h1><p>")
                .append(TextUtils.htmlEncode(time)).append(" &middot; ")
                .append(TextUtils.htmlEncode(context.getString(R.string.servings_count, servings))).append("</p>");
        // Tags appear only when there are some. The values of all groups are flattened into one
        // list, so groups [Sichuan] and [Main, Spicy] print as "Sichuan, Main, Spicy".
        if (tags != null && !tags.isEmpty()) {
            ArrayList<String> names = new ArrayList<>();
            for (TagsKeyVal tag : tags) {
                names.addAll(tag.getValues());
            }
            html.append("<p><i>").append(TextUtils.htmlEncode(TextUtils.join(", ", names))).append("</i></p>");
        }
        if (withIngredients && ingredients != null) {
            // One formatter serves the whole list, while the locale is read from shared
            // preferences again for each ingredient.
            IngredientFormatter formatter = new IngredientFormatter();
            html.append("<h2>").append(TextUtils.htmlEncode(context.getString(R.string.ingredients_tab_name)))
                    .append("</h2><ul>");
            for (Ingredient ingredient : ingredients) {
                // Each item is the capitalized name, a dash, then the quantity converted for mks
                // and named in the user's language.
                html.append("<li>").append(TextUtils.htmlEncode(AppUtils.capitalize(ingredient.getName())))
                        .append(" - ").append(TextUtils.htmlEncode(formatter.formatQuantity(mks,
                                ingredient.getQuantity(), ingredient.getUnit(), localizedUnits,
                                AppUtils.getAppLocale(NavigationBaseActivity.getSharedPrefs(context))))).append("</li>");
            }
            html.append("</ul>");
        }
        if (withMethod && method != null) {
            html.append("<h2>").append(TextUtils.htmlEncode(context.getString(R.string.method_tab_name))).append("</h2>");
            // Each non-blank line becomes its own paragraph, so blank lines between steps add no
            // empty paragraphs.
            for (String step : method.split("\n")) {
                if (!step.trim().isEmpty()) {
                    html.append("<p>").append(TextUtils.htmlEncode(step.trim())).append("</p>");
                }
            }
        }
        // A two-column table with one row per nutrient.
        if (withNutrition && nutrition != null) {
            html.append("<h2>").append(TextUtils.htmlEncode(context.getString(R.string.nutrients_title_msg)))
                    .append("</h2><table>");
            for (NutritionItem item : nutrition) {
                html.append("<tr><td>").append(TextUtils.htmlEncode(item.getName())).append("</td><td>")
                        .append(TextUtils.htmlEncode(item.getDisplayValue())).append("</td></tr>");
            }
            html.append("</table>");
        }
        return html.append("</body></html>").toString();
    }

    /** The disclaimer text in the theme's background and font colours. */
    public String buildDisclaimerHtml(String background, String font) {
        // Resource strings come from the application instance, so no Context is passed in.
        GlobalApplication app = GlobalApplication.getInstance();
        return page(background, font, "<h2>" + TextUtils.htmlEncode(app.getString(R.string.disclaimer)) + "</h2><p>"
                + TextUtils.htmlEncode(app.getString(R.string.disclaimer_text)) + "</p>");
    }

    /** Each question in bold above its answer, on a card of the surface colour with a border. */
    public String buildFaqHtml(ArrayList<FaqItem> faqs, String background, String font, String surface, String border) {
        StringBuilder body = new StringBuilder();
        for (FaqItem faq : faqs) {
            // surface and border go into the style attribute as given, so they must be CSS colour
            // values; only the question and the answer are encoded.
            body.append("<div style=\"background:").append(surface).append(";border:1px solid ").append(border)
                    .append(";border-radius:8px;padding:12px;margin-bottom:12px\"><b>")
                    .append(TextUtils.htmlEncode(faq.getQuestion())).append("</b><p>")
                    .append(TextUtils.htmlEncode(faq.getAnswer())).append("</p></div>");
        }
        return page(background, font, body.toString());
    }

    /**
     * The viewport tag sizes the page to the device width in a WebView. The background and font
     * values are inserted as CSS exactly as passed.
     */
    private static String page(String background, String font, String body) {
        return "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head>"
                + "<body style=\"background:" + background + ";color:" + font + ";font-family:sans-serif;padding:8px\">"
                + body + "</body></html>";
    }
}
