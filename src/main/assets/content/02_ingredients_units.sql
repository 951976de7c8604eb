-- Ingredients and units, with their names in the app's other language (local_name), and the
-- cooking actions that the contribute screen suggests for a step.
CREATE TABLE ingredient (id INTEGER PRIMARY KEY, name TEXT NOT NULL UNIQUE, local_name TEXT);

CREATE TABLE unit (name TEXT PRIMARY KEY, local_name TEXT);

CREATE TABLE cooking_action (name TEXT PRIMARY KEY);

INSERT INTO ingredient (id, name, local_name) VALUES
    (1, 'Chicken', '鸡肉'), (2, 'Pork', '猪肉'), (3, 'Beef', '牛肉'), (4, 'Tofu', '豆腐'),
    (5, 'Rice', '米饭'), (6, 'Egg', '鸡蛋'), (7, 'Soy sauce', '酱油'), (8, 'Ginger', '姜'),
    (9, 'Garlic', '蒜'), (10, 'Spring onion', '葱'), (11, 'Peanuts', '花生'), (12, 'Sesame oil', '香油'),
    (13, 'Rice vinegar', '米醋'), (14, 'Dried chili', '干辣椒'), (15, 'Broccoli', '西兰花'),
    (16, 'Mango', '芒果'), (17, 'Noodles', '面条'), (18, 'Shrimp', '虾'), (19, 'Cornstarch', '玉米淀粉'),
    (20, 'Sugar', '糖'), (21, 'Salt', '盐'), (22, 'Oyster sauce', '蚝油');

INSERT INTO unit (name, local_name) VALUES
    ('g', '克'), ('kg', '千克'), ('ml', '毫升'), ('l', '升'), ('tsp', '茶匙'), ('tbsp', '汤匙'),
    ('cup', '杯'), ('pcs', '个'), ('pinch', '撮'), ('as required', '适量');

INSERT INTO cooking_action (name) VALUES
    ('Add'), ('Boil'), ('Chop'), ('Deep-fry'), ('Fry'), ('Marinate'), ('Mix'), ('Serve'), ('Simmer'),
    ('Slice'), ('Steam'), ('Stir-fry'), ('Wash');
