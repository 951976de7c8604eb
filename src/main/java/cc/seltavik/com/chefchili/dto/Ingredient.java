/*
 * Holds one recipe ingredient line and moves it between screens through a Parcel. The full
 * constructor sets all fourteen fields. The shorter constructor leaves category, type, imageName,
 * preparation and unitValue null and the shopping flag false. After construction only quantity,
 * type, quantityValue and the shopping flag can change. CREATOR rebuilds an ingredient by passing
 * reads straight into the full constructor, in exactly the order writeToParcel writes them, so
 * both lists must be changed together when a field is added.
 */
package cc.seltavik.com.chefchili.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One ingredient line of a recipe: the ingredient, its quantity in the recipe's unit and whether it
 * is on the shopping list. The detail screen also keeps one as the "all in the list" state.
 */
public class Ingredient implements Parcelable {

    public static final Creator<Ingredient> CREATOR = new Creator<Ingredient>() {
        @Override
        public Ingredient createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each read lines up with its write:
            // entryId, name, localName, quantity, unit, ingredientId, category, type, note,
            // imageName, preparation, quantityValue, unitValue, then the flag as an int.
            return new Ingredient(in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readInt(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readFloat(), in.readString(), in.readInt() == 1);
        }

        @Override
        public Ingredient[] newArray(int size) {
            return new Ingredient[size];
        }
    };

    private int entryId;
    private String name;
    private String localName;
    private String quantity;
    private String unit;
    private int ingredientId;
    private String category;
    private String type;
    private String note;
    private String imageName;
    private String preparation;
    private float quantityValue;
    private String unitValue;
    private boolean inShoppingList;

    public Ingredient() {
    }

    /**
     * The Parcel creator calls this constructor positionally, so its parameter order must stay the
     * same as the read order in CREATOR.
     */
    public Ingredient(int entryId, String name, String localName, String quantity, String unit, int ingredientId,
            String category, String type, String note, String imageName, String preparation, float quantityValue,
            String unitValue, boolean inShoppingList) {
        this.entryId = entryId;
        this.name = name;
        this.localName = localName;
        this.quantity = quantity;
        this.unit = unit;
        this.ingredientId = ingredientId;
        this.category = category;
        this.type = type;
        this.note = note;
        this.imageName = imageName;
        this.preparation = preparation;
        this.quantityValue = quantityValue;
        this.unitValue = unitValue;
        this.inShoppingList = inShoppingList;
    }

    /** An ingredient the user adds to a contributed recipe: no category, image or shopping state. */
    public Ingredient(int entryId, String name, String localName, String quantity, String unit, String note,
            int ingredientId, float quantityValue) {
        // Note comes before ingredientId in this constructor's parameters, unlike the full
        // constructor, so callers must pass their arguments in this order. Fields not set here
        // stay null, 0 or false.
        this.entryId = entryId;
        this.name = name;
        this.localName = localName;
        this.quantity = quantity;
        this.unit = unit;
        this.note = note;
        this.ingredientId = ingredientId;
        this.quantityValue = quantityValue;
    }

    public int getEntryId() {
        return entryId;
    }

    public String getName() {
        return name;
    }

    /** The name in the app's language; null when the content has none. */
    public String getLocalName() {
        return localName;
    }

    /** The amount as text, scaled to the chosen servings. */
    public String getQuantity() {
        return quantity;
    }

    /**
     * Replaces only the text amount. quantityValue is a separate field and is not updated with it,
     * so code that rescales servings must set both.
     */
    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /** The unit's key (g, ml, tbsp, pcs...). */
    public String getUnit() {
        return unit;
    }

    public int getIngredientId() {
        return ingredientId;
    }

    public String getCategory() {
        return category;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNote() {
        return note;
    }

    public String getImageName() {
        return imageName;
    }

    public String getPreparation() {
        return preparation;
    }

    /** The amount as a number, for the nutrients. */
    public float getQuantityValue() {
        return quantityValue;
    }

    public void setQuantityValue(float quantityValue) {
        this.quantityValue = quantityValue;
    }

    public String getUnitValue() {
        return unitValue;
    }

    public boolean isInShoppingList() {
        return inShoppingList;
    }

    public void setInShoppingList(boolean inShoppingList) {
        this.inShoppingList = inShoppingList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(entryId);
        out.writeString(name);
        out.writeString(localName);
        out.writeString(quantity);
        out.writeString(unit);
        out.writeInt(ingredientId);
        out.writeString(category);
        out.writeString(type);
        out.writeString(note);
        out.writeString(imageName);
        out.writeString(preparation);
        out.writeFloat(quantityValue);
        out.writeString(unitValue);
        // The boolean goes out as an int, 1 for true and 0 for false. The creator treats only 1 as
        // true.
        out.writeInt(inShoppingList ? 1 : 0);
    }
}
