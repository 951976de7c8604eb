-- What the settings screen reads: the FAQ page's questions in the order shown, and the recipe
-- pictures' package that can be downloaded (its size in MB). category.keto_count: how many recipes
-- of each category the user's keto phase and beef and pork choices leave.
CREATE TABLE faq (id INTEGER PRIMARY KEY, question TEXT NOT NULL, answer TEXT NOT NULL);

CREATE TABLE image_package (url TEXT PRIMARY KEY, size_mb INTEGER NOT NULL);

ALTER TABLE category ADD COLUMN keto_count INTEGER DEFAULT 0;

INSERT INTO faq (id, question, answer) VALUES
    (1, 'How do I find recipes I can eat?', 'Open Food preferences from the menu or from Settings and choose your diet, allergies and cuisines. The home list then shows only the recipes that fit.'),
    (2, 'Why do some recipes have a lock?', 'Locked recipes are for premium users. Every other recipe is free to open and cook.'),
    (3, 'How do I switch between grams and ounces?', 'In Settings, choose Pounds and ounces or Grams and litres. The app starts again with the new units.'),
    (4, 'How do voice commands work?', 'Turn on Voice commands in Settings and allow the microphone. While you cook hands-free, say next, repeat or finish.'),
    (5, 'How do I stop the recipe of the day?', 'Turn off Recipe of the day in Settings. No more daily notifications are scheduled.');

INSERT INTO image_package (url, size_mb) VALUES ('https://storage.example/recipe-images/chinese_recipe.zip', 48);

-- The keto phase of the low-carb recipes (0: in no phase).
UPDATE recipe SET keto_phase = 1 WHERE id IN (7, 11);

UPDATE recipe SET keto_phase = 2 WHERE id IN (3, 6);
