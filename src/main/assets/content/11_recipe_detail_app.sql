-- The app's own rows that the recipe detail screen writes: the recently viewed recipes, the
-- reviews and users this user reported, tag counts, and the shopping list.

CREATE TABLE recipe_view (id INTEGER PRIMARY KEY AUTOINCREMENT, recipe_id INTEGER NOT NULL, time INTEGER);

CREATE TABLE review_report (review_id TEXT, status INTEGER, time INTEGER, user TEXT);

CREATE TABLE report (user TEXT, status INTEGER, time INTEGER);

-- type: what counted the tag ("search"); tag_group: the tag's group key (course, diet...).
CREATE TABLE tag_count (type TEXT NOT NULL, tag_group TEXT NOT NULL, tag_id INTEGER NOT NULL, count INTEGER DEFAULT 0,
    PRIMARY KEY (type, tag_group, tag_id));

-- One row per recipe and ingredient (ingredient_id is the ingredient's id, looked up by name).
CREATE TABLE shopping_item (id INTEGER PRIMARY KEY AUTOINCREMENT, recipe_id INTEGER NOT NULL, recipe_name TEXT,
    ingredient_id INTEGER NOT NULL, name TEXT, quantity TEXT, bought INTEGER DEFAULT 0, unit TEXT,
    content_ingredient_id INTEGER, type TEXT, note TEXT);
