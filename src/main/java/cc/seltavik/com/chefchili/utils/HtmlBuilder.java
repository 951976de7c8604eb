package cc.seltavik.com.chefchili.utils;

import android.text.TextUtils;

import com.seltavik.cc.chinese.R;

import java.util.ArrayList;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import model.FaqItem;

/** The HTML pages the app shows in its web page screen: the disclaimer and the FAQ. */
public class HtmlBuilder {

    /** The disclaimer text in the theme's background and font colours. */
    public String buildDisclaimerHtml(String background, String font) {
        GlobalApplication app = GlobalApplication.getInstance();
        return page(background, font, "<h2>" + TextUtils.htmlEncode(app.getString(R.string.disclaimer)) + "</h2><p>"
                + TextUtils.htmlEncode(app.getString(R.string.disclaimer_text)) + "</p>");
    }

    /** Each question in bold above its answer, on a card of the surface colour with a border. */
    public String buildFaqHtml(ArrayList<FaqItem> faqs, String background, String font, String surface, String border) {
        StringBuilder body = new StringBuilder();
        for (FaqItem faq : faqs) {
            body.append("<div style=\"background:").append(surface).append(";border:1px solid ").append(border)
                    .append(";border-radius:8px;padding:12px;margin-bottom:12px\"><b>")
                    .append(TextUtils.htmlEncode(faq.getQuestion())).append("</b><p>")
                    .append(TextUtils.htmlEncode(faq.getAnswer())).append("</p></div>");
        }
        return page(background, font, body.toString());
    }

    private static String page(String background, String font, String body) {
        return "<html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"></head>"
                + "<body style=\"background:" + background + ";color:" + font + ";font-family:sans-serif;padding:8px\">"
                + body + "</body></html>";
    }
}
