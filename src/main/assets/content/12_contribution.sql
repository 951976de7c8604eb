-- What the contribute screen reads beside the ingredients and units: the cooking actions that
-- it suggests for a step, and the units a contributed ingredient may also take.
CREATE TABLE cooking_action (name TEXT PRIMARY KEY);

INSERT INTO cooking_action (name) VALUES
    ('Add'), ('Boil'), ('Chop'), ('Deep-fry'), ('Fry'), ('Marinate'), ('Mix'), ('Serve'), ('Simmer'),
    ('Slice'), ('Steam'), ('Stir-fry'), ('Wash');

INSERT INTO unit (key, type, name) VALUES
    ('kg', 'ingredient', 'kg'), ('l', 'ingredient', 'l'), ('pinch', 'ingredient', 'pinch'),
    ('as required', 'ingredient', 'as required');

-- The app's own: the preparation steps of the recipe being contributed, in the order the user
-- gave them (position). A step's text is unique, so the same step cannot be added twice.
CREATE TABLE contribution_step (_id INTEGER PRIMARY KEY AUTOINCREMENT, description TEXT NOT NULL UNIQUE,
    position INTEGER NOT NULL);
