-- What the recipe detail screen reads beside the recipe row: the ingredients and their lines in
-- each recipe, the method, the units, the nutrients and the ingredients' benefits.
-- recipe_ingredient.quantity is for the recipe's own servings, in the line's unit.
-- recipe_method.method holds one step a line; a quantity that follows the servings is written
-- between "@#@" markers ("Add @#@2@#@ tbsp soy sauce").
-- ingredient_nutrient.amount is the nutrient in one unit of the ingredient as the recipes measure it.

ALTER TABLE recipe ADD COLUMN favourite_flag INTEGER DEFAULT 0;

ALTER TABLE recipe ADD COLUMN keto_phase INTEGER DEFAULT 0;

CREATE TABLE ingredient (id INTEGER PRIMARY KEY, name TEXT NOT NULL, local_name TEXT, image_name TEXT,
    category TEXT, video_url TEXT);

CREATE TABLE recipe_ingredient (recipe_id INTEGER NOT NULL, entry_id INTEGER NOT NULL, ingredient_id INTEGER NOT NULL,
    quantity TEXT, unit TEXT, type TEXT, note TEXT, preparation TEXT);

CREATE TABLE recipe_method (recipe_id INTEGER PRIMARY KEY, method TEXT NOT NULL);

-- type: ingredient (the units of the ingredient lines) or nutrient (the nutrients' units).
CREATE TABLE unit (key TEXT NOT NULL, type TEXT NOT NULL, name TEXT NOT NULL);

CREATE TABLE nutrient (slug TEXT PRIMARY KEY, name TEXT NOT NULL, unit TEXT NOT NULL, important INTEGER DEFAULT 0);

CREATE TABLE ingredient_nutrient (ingredient_id INTEGER NOT NULL, slug TEXT NOT NULL, amount REAL NOT NULL);

CREATE TABLE ingredient_benefit (ingredient_id INTEGER NOT NULL, benefit TEXT NOT NULL);

UPDATE recipe SET contains_alcohol = 1 WHERE id IN (5, 11);

INSERT INTO ingredient (id, name, image_name, category) VALUES
    (1, 'chicken breast', 'ing_chicken', 'Meat'), (2, 'peanuts', 'ing_peanuts', 'Nuts'),
    (3, 'dried chillies', 'ing_chillies', 'Spices'), (4, 'soy sauce', 'ing_soy_sauce', 'Sauces'),
    (5, 'garlic', 'ing_garlic', 'Vegetables'), (6, 'ginger', 'ing_ginger', 'Vegetables'),
    (7, 'tofu', 'ing_tofu', 'Soy'), (8, 'minced pork', 'ing_minced_pork', 'Meat'),
    (9, 'chilli bean paste', 'ing_bean_paste', 'Sauces'), (10, 'spring onion', 'ing_spring_onion', 'Vegetables'),
    (11, 'cooked rice', 'ing_rice', 'Grains'), (12, 'egg', 'ing_egg', 'Dairy and eggs'),
    (13, 'rice vinegar', 'ing_vinegar', 'Sauces'), (14, 'mushrooms', 'ing_mushrooms', 'Vegetables'),
    (15, 'pork shoulder', 'ing_pork', 'Meat'), (16, 'honey', 'ing_honey', 'Sweeteners'),
    (17, 'beef steak', 'ing_beef', 'Meat'), (18, 'broccoli', 'ing_broccoli', 'Vegetables'),
    (19, 'white fish fillet', 'ing_fish', 'Seafood'), (20, 'spring roll wrappers', 'ing_wrappers', 'Grains'),
    (21, 'cabbage', 'ing_cabbage', 'Vegetables'), (22, 'carrot', 'ing_carrot', 'Vegetables'),
    (23, 'dumpling wrappers', 'ing_dumpling_wrappers', 'Grains'), (24, 'shrimp', 'ing_shrimp', 'Seafood'),
    (25, 'mango', 'ing_mango', 'Fruit'), (26, 'milk', 'ing_milk', 'Dairy and eggs'),
    (27, 'sugar', 'ing_sugar', 'Sweeteners'), (28, 'glutinous rice flour', 'ing_rice_flour', 'Grains'),
    (29, 'sesame seeds', 'ing_sesame', 'Nuts'), (30, 'soybeans', 'ing_soybeans', 'Soy'),
    (31, 'water', 'ing_water', 'Other'), (32, 'wheat noodles', 'ing_noodles', 'Grains'),
    (33, 'vegetable oil', 'ing_oil', 'Oils'), (34, 'cornstarch', 'ing_cornstarch', 'Grains'),
    (35, 'gelatin', 'ing_gelatin', 'Other'), (36, 'red bean paste', 'ing_red_bean', 'Sweeteners'),
    (37, 'rice wine', 'ing_rice_wine', 'Sauces');

INSERT INTO recipe_ingredient (recipe_id, entry_id, ingredient_id, quantity, unit, type, note) VALUES
    (1, 1, 1, '300', 'g', NULL, 'cut into cubes'), (1, 2, 2, '50', 'g', NULL, NULL), (1, 3, 3, '6', 'pcs', NULL, NULL),
    (1, 4, 4, '2', 'tbsp', NULL, NULL), (1, 5, 5, '2', 'clove', NULL, NULL), (1, 6, 33, '1', 'tbsp', NULL, NULL),
    (2, 1, 7, '400', 'g', NULL, 'soft'), (2, 2, 8, '150', 'g', NULL, NULL), (2, 3, 9, '2', 'tbsp', NULL, NULL),
    (2, 4, 10, '2', 'pcs', NULL, NULL), (2, 5, 34, '1', 'tbsp', NULL, NULL),
    (3, 1, 7, '200', 'g', NULL, NULL), (3, 2, 14, '100', 'g', NULL, NULL), (3, 3, 12, '2', 'pcs', NULL, NULL),
    (3, 4, 13, '3', 'tbsp', NULL, NULL), (3, 5, 4, '2', 'tbsp', NULL, NULL), (3, 6, 31, '1000', 'ml', NULL, NULL),
    (4, 1, 11, '400', 'g', NULL, 'a day old'), (4, 2, 12, '2', 'pcs', NULL, NULL), (4, 3, 10, '2', 'pcs', NULL, NULL),
    (4, 4, 4, '1', 'tbsp', NULL, NULL), (4, 5, 33, '2', 'tbsp', NULL, NULL),
    (5, 1, 15, '800', 'g', NULL, NULL), (5, 2, 16, '3', 'tbsp', NULL, NULL), (5, 3, 4, '4', 'tbsp', NULL, NULL),
    (5, 4, 37, '2', 'tbsp', NULL, NULL), (5, 5, 5, '3', 'clove', NULL, NULL),
    (6, 1, 17, '300', 'g', NULL, 'thinly sliced'), (6, 2, 18, '250', 'g', NULL, NULL), (6, 3, 4, '3', 'tbsp', NULL, NULL),
    (6, 4, 6, '10', 'g', NULL, NULL), (6, 5, 34, '1', 'tbsp', NULL, NULL),
    (7, 1, 19, '400', 'g', NULL, NULL), (7, 2, 6, '20', 'g', NULL, 'in thin strips'), (7, 3, 10, '2', 'pcs', NULL, NULL),
    (7, 4, 4, '2', 'tbsp', NULL, NULL),
    (8, 1, 20, '12', 'pcs', NULL, NULL), (8, 2, 21, '200', 'g', NULL, 'shredded'), (8, 3, 22, '100', 'g', NULL, NULL),
    (8, 4, 14, '100', 'g', NULL, NULL), (8, 5, 33, '4', 'tbsp', NULL, NULL),
    (9, 1, 23, '30', 'pcs', NULL, NULL), (9, 2, 8, '400', 'g', NULL, NULL), (9, 3, 21, '150', 'g', NULL, NULL),
    (9, 4, 6, '10', 'g', NULL, NULL), (9, 5, 4, '2', 'tbsp', NULL, NULL),
    (10, 1, 23, '24', 'pcs', NULL, NULL), (10, 2, 24, '200', 'g', NULL, NULL), (10, 3, 8, '150', 'g', NULL, NULL),
    (10, 4, 12, '1', 'pcs', NULL, NULL), (10, 5, 31, '1500', 'ml', NULL, NULL),
    (11, 1, 17, '300', 'g', NULL, NULL), (11, 2, 3, '8', 'pcs', NULL, NULL), (11, 3, 4, '2', 'tbsp', NULL, NULL),
    (11, 4, 37, '1', 'tbsp', NULL, NULL), (11, 5, 5, '3', 'clove', NULL, NULL),
    (12, 1, 25, '400', 'g', NULL, 'ripe'), (12, 2, 26, '200', 'ml', NULL, NULL), (12, 3, 27, '60', 'g', NULL, NULL),
    (12, 4, 35, '10', 'g', NULL, NULL),
    (13, 1, 28, '250', 'g', NULL, NULL), (13, 2, 36, '150', 'g', NULL, NULL), (13, 3, 29, '50', 'g', NULL, NULL),
    (13, 4, 27, '50', 'g', NULL, NULL), (13, 5, 31, '180', 'ml', NULL, NULL),
    (14, 1, 30, '100', 'g', NULL, 'soaked overnight'), (14, 2, 31, '1000', 'ml', NULL, NULL), (14, 3, 27, '20', 'g', NULL, NULL),
    (15, 1, 32, '200', 'g', NULL, NULL), (15, 2, 8, '150', 'g', NULL, NULL), (15, 3, 2, '30', 'g', NULL, NULL),
    (15, 4, 4, '2', 'tbsp', NULL, NULL), (15, 5, 9, '1', 'tbsp', NULL, NULL);

INSERT INTO recipe_method (recipe_id, method) VALUES
    (1, 'Mix @#@300@#@ g chicken with @#@1@#@ tbsp soy sauce.
Fry @#@6@#@ dried chillies and the garlic in hot oil for a few seconds.
Add the chicken and stir-fry until cooked through.
Stir in @#@50@#@ g peanuts and the rest of the soy sauce, then serve.'),
    (2, 'Cut @#@400@#@ g tofu into cubes and blanch them in salted water.
Fry @#@150@#@ g minced pork until brown, then add @#@2@#@ tbsp chilli bean paste.
Add the tofu and a cup of water and simmer for 5 minutes.
Thicken with the cornstarch mixed in a little water and top with the spring onion.'),
    (3, 'Bring @#@1000@#@ ml water to the boil with the mushrooms.
Add @#@200@#@ g tofu in strips and @#@2@#@ tbsp soy sauce.
Stir in @#@3@#@ tbsp rice vinegar.
Pour in @#@2@#@ beaten eggs in a thin stream and serve.'),
    (4, 'Scramble @#@2@#@ eggs in @#@2@#@ tbsp hot oil and set them aside.
Fry @#@400@#@ g cooked rice until each grain is hot.
Add the eggs, @#@1@#@ tbsp soy sauce and the spring onion and toss.'),
    (5, 'Mix the honey, soy sauce, rice wine and garlic into a marinade.
Marinate @#@800@#@ g pork overnight.
Roast at 200 °C for 40 minutes, basting with the marinade.
Rest for 10 minutes and slice.'),
    (6, 'Coat @#@300@#@ g beef with @#@1@#@ tbsp cornstarch.
Blanch @#@250@#@ g broccoli for 1 minute.
Sear the beef in a hot wok with the ginger.
Add the broccoli and @#@3@#@ tbsp soy sauce and toss until glossy.'),
    (7, 'Lay @#@400@#@ g fish on a plate with half of the ginger.
Steam for 8 minutes.
Top with the rest of the ginger and the spring onion.
Pour over @#@2@#@ tbsp soy sauce and a spoon of smoking hot oil.'),
    (8, 'Stir-fry the cabbage, carrot and mushrooms until soft and let them cool.
Roll a spoon of the filling in each of the @#@12@#@ wrappers.
Fry the rolls in @#@4@#@ tbsp oil until golden.'),
    (9, 'Mix @#@400@#@ g minced pork with the cabbage, ginger and soy sauce.
Fill the @#@30@#@ wrappers and pleat them closed.
Steam for 12 minutes.'),
    (10, 'Mix @#@200@#@ g shrimp and @#@150@#@ g pork with the egg.
Fill the @#@24@#@ wrappers.
Boil them in @#@1500@#@ ml water for 4 minutes and serve in the broth.'),
    (11, 'Sear @#@300@#@ g beef in a hot wok.
Add @#@8@#@ dried chillies and the garlic.
Add the soy sauce and rice wine and toss until the sauce is thick.'),
    (12, 'Dissolve @#@10@#@ g gelatin in a little warm water.
Blend @#@400@#@ g mango with @#@200@#@ ml milk and @#@60@#@ g sugar.
Stir in the gelatin, pour into cups and chill for 4 hours.'),
    (13, 'Knead @#@250@#@ g rice flour with @#@50@#@ g sugar and @#@180@#@ ml warm water.
Wrap a spoon of red bean paste in each piece of dough.
Roll the balls in sesame seeds and fry until golden.'),
    (14, 'Blend @#@100@#@ g soaked soybeans with @#@1000@#@ ml water.
Strain the milk through a cloth.
Boil for 10 minutes and sweeten with @#@20@#@ g sugar.'),
    (15, 'Boil @#@200@#@ g noodles and drain them.
Fry @#@150@#@ g minced pork with the chilli bean paste.
Mix the soy sauce into a sauce and pour it over the noodles.
Top with the pork and @#@30@#@ g crushed peanuts.');

INSERT INTO unit (key, type, name) VALUES
    ('g', 'ingredient', 'g'), ('ml', 'ingredient', 'ml'), ('tbsp', 'ingredient', 'tbsp'), ('tsp', 'ingredient', 'tsp'),
    ('pcs', 'ingredient', 'pcs'), ('clove', 'ingredient', 'clove'), ('cup', 'ingredient', 'cup'),
    ('oz', 'ingredient', 'oz'), ('lb', 'ingredient', 'lb'), ('fl oz', 'ingredient', 'fl oz'),
    ('kcal', 'nutrient', 'kcal'), ('g', 'nutrient', 'g'), ('mg', 'nutrient', 'mg');

INSERT INTO nutrient (slug, name, unit, important) VALUES
    ('energy', 'Energy', 'kcal', 1), ('protein', 'Protein', 'g', 1), ('fat', 'Fat', 'g', 1),
    ('carbohydrate', 'Carbohydrate', 'g', 1), ('fibre', 'Fibre', 'g', 0), ('sodium', 'Sodium', 'mg', 0);

INSERT INTO ingredient_nutrient (ingredient_id, slug, amount) VALUES
    (1, 'energy', 1.65), (1, 'protein', 0.31), (1, 'fat', 0.036),
    (2, 'energy', 5.67), (2, 'protein', 0.26), (2, 'fat', 0.49), (2, 'carbohydrate', 0.16), (2, 'fibre', 0.085),
    (4, 'energy', 9), (4, 'protein', 1.3), (4, 'carbohydrate', 0.8), (4, 'sodium', 880),
    (7, 'energy', 0.76), (7, 'protein', 0.08), (7, 'fat', 0.048), (7, 'carbohydrate', 0.019),
    (8, 'energy', 2.63), (8, 'protein', 0.17), (8, 'fat', 0.21),
    (11, 'energy', 1.3), (11, 'protein', 0.027), (11, 'fat', 0.003), (11, 'carbohydrate', 0.28),
    (12, 'energy', 72), (12, 'protein', 6.3), (12, 'fat', 4.8), (12, 'carbohydrate', 0.4), (12, 'sodium', 71),
    (15, 'energy', 2.42), (15, 'protein', 0.27), (15, 'fat', 0.14),
    (17, 'energy', 2.5), (17, 'protein', 0.26), (17, 'fat', 0.15),
    (18, 'energy', 0.34), (18, 'protein', 0.028), (18, 'carbohydrate', 0.066), (18, 'fibre', 0.026),
    (19, 'energy', 0.9), (19, 'protein', 0.2), (19, 'fat', 0.01),
    (25, 'energy', 0.6), (25, 'protein', 0.008), (25, 'carbohydrate', 0.15), (25, 'fibre', 0.016),
    (26, 'energy', 0.64), (26, 'protein', 0.034), (26, 'fat', 0.036), (26, 'carbohydrate', 0.048),
    (27, 'energy', 3.87), (27, 'carbohydrate', 1),
    (32, 'energy', 1.38), (32, 'protein', 0.045), (32, 'carbohydrate', 0.25),
    (33, 'energy', 120), (33, 'fat', 14);

INSERT INTO ingredient_benefit (ingredient_id, benefit) VALUES
    (5, 'Garlic adds flavour without adding salt.'),
    (6, 'Ginger is a traditional remedy for an upset stomach.'),
    (7, 'Tofu is a plant protein with all the essential amino acids.'),
    (12, 'Eggs give protein and vitamin B12.'),
    (18, 'Broccoli is rich in fibre and vitamin C.');
