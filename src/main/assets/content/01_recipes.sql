-- The content database, read by database.LocalDatabase. Every script in assets/content runs in
-- name order when the database is first created; each statement ends with ';' at a line's end.
-- Comma lists (course, diet, cuisine, appliances, allergens) hold category names without spaces
-- around the commas. veg: 0 = has meat or fish, 1 = vegetarian, 2 = vegan. free: 0 = locked.

-- One id space for every group: the diet ids 15 (vegetarian), 16 (vegan), 38 (no beef) and
-- 50 (no pork) are fixed, since the home filter maps the food preferences onto them.
CREATE TABLE category (id INTEGER PRIMARY KEY, type TEXT NOT NULL, name TEXT NOT NULL, image TEXT);

CREATE TABLE recipe (id INTEGER PRIMARY KEY, name TEXT NOT NULL, image_name TEXT, servings INTEGER DEFAULT 2,
    calories TEXT, time TEXT, rating TEXT, course TEXT, diet TEXT, cuisine TEXT, appliances TEXT, allergens TEXT,
    has_beef INTEGER DEFAULT 0, has_pork INTEGER DEFAULT 0, veg INTEGER DEFAULT 0, free INTEGER DEFAULT 1,
    favourite INTEGER DEFAULT 0, contains_alcohol INTEGER DEFAULT 0, video_url TEXT);

-- The app's own: the home filter choices last saved (type = course, diet, cuisine or allergy).
CREATE TABLE home_filter (type TEXT NOT NULL, id INTEGER, name TEXT);

INSERT INTO category (id, type, name, image) VALUES
    (1, 'course', 'Starters', 'course_starters'), (2, 'course', 'Soups', 'course_soups'),
    (3, 'course', 'Main course', 'course_main'), (4, 'course', 'Rice and noodles', 'course_rice'),
    (5, 'course', 'Desserts', 'course_desserts'), (6, 'course', 'Drinks', 'course_drinks'),
    (15, 'diet', 'Vegetarian', 'diet_vegetarian'), (16, 'diet', 'Vegan', 'diet_vegan'),
    (21, 'diet', 'Lactose free', 'diet_lactose_free'), (22, 'diet', 'Gluten free', 'diet_gluten_free'),
    (23, 'diet', 'Low carb', 'diet_low_carb'), (24, 'diet', 'Meat', 'diet_meat'),
    (25, 'diet', 'Poultry', 'diet_poultry'), (26, 'diet', 'Seafood', 'diet_seafood'),
    (38, 'diet', 'No beef', 'diet_no_beef'), (50, 'diet', 'No pork', 'diet_no_pork'),
    (61, 'appliance', 'Wok', 'appliance_wok'), (62, 'appliance', 'Steamer', 'appliance_steamer'),
    (63, 'appliance', 'Oven', 'appliance_oven'), (64, 'appliance', 'Rice cooker', 'appliance_rice_cooker'),
    (65, 'appliance', 'Blender', 'appliance_blender'), (66, 'appliance', 'Air fryer', 'appliance_air_fryer'),
    (71, 'cuisine', 'Sichuan', 'cuisine_sichuan'), (72, 'cuisine', 'Cantonese', 'cuisine_cantonese'),
    (73, 'cuisine', 'Hunan', 'cuisine_hunan'),
    (81, 'allergy', 'Nut', 'allergy_nut'), (82, 'allergy', 'Dairy', 'allergy_dairy'),
    (83, 'allergy', 'Seafood', 'allergy_seafood');

INSERT INTO recipe (id, name, image_name, servings, calories, time, rating, course, diet, cuisine, appliances,
    allergens, has_beef, has_pork, veg, free) VALUES
    (1, 'Kung Pao Chicken', 'kung_pao_chicken', 2, '420', '30', '4.6', 'Main course', 'Poultry,Lactose free', 'Sichuan', 'Wok', 'Nut,Soy', 0, 0, 0, 1),
    (2, 'Mapo Tofu', 'mapo_tofu', 3, '350', '25', '4.5', 'Main course', 'Meat,Lactose free', 'Sichuan', 'Wok', 'Soy', 0, 1, 0, 1),
    (3, 'Hot and Sour Soup', 'hot_sour_soup', 4, '160', '30', '4.2', 'Soups', 'Vegetarian,Low carb', 'Sichuan', 'Wok', 'Soy,Egg', 0, 0, 1, 1),
    (4, 'Egg Fried Rice', 'egg_fried_rice', 2, '380', '20', '4.4', 'Rice and noodles', 'Vegetarian,Lactose free', 'Cantonese', 'Wok,Rice cooker', 'Egg,Soy', 0, 0, 1, 1),
    (5, 'Char Siu Pork', 'char_siu_pork', 4, '450', '90', '4.8', 'Main course', 'Meat,Lactose free', 'Cantonese', 'Oven', 'Soy', 0, 1, 0, 0),
    (6, 'Beef and Broccoli', 'beef_broccoli', 2, '400', '25', '4.5', 'Main course', 'Meat,Lactose free', 'Cantonese', 'Wok', 'Soy', 1, 0, 0, 1),
    (7, 'Steamed Fish with Ginger', 'steamed_fish', 2, '280', '25', '4.3', 'Main course', 'Seafood,Low carb,Lactose free', 'Cantonese', 'Steamer', 'Seafood,Soy', 0, 0, 0, 1),
    (8, 'Vegetable Spring Rolls', 'spring_rolls', 4, '220', '40', '4.1', 'Starters', 'Vegan,Vegetarian,Lactose free', 'Cantonese', 'Wok,Air fryer', 'Soy', 0, 0, 2, 1),
    (9, 'Pork Dumplings', 'pork_dumplings', 4, '300', '60', '4.7', 'Starters', 'Meat', 'Cantonese', 'Steamer', 'Soy', 0, 1, 0, 0),
    (10, 'Wonton Soup', 'wonton_soup', 4, '250', '45', '4.4', 'Soups', 'Meat,Seafood', 'Cantonese', '', 'Seafood,Egg', 0, 1, 0, 1),
    (11, 'Hunan Beef', 'hunan_beef', 2, '430', '30', '4.3', 'Main course', 'Meat,Low carb', 'Hunan', 'Wok', 'Soy', 1, 0, 0, 0),
    (12, 'Mango Pudding', 'mango_pudding', 4, '210', '20', '4.6', 'Desserts', 'Vegetarian,Gluten free', 'Cantonese', 'Blender', 'Dairy', 0, 0, 1, 1),
    (13, 'Sesame Balls', 'sesame_balls', 6, '180', '50', '4.2', 'Desserts', 'Vegan,Vegetarian,Lactose free', 'Cantonese', '', '', 0, 0, 2, 1),
    (14, 'Soy Milk', 'soy_milk', 2, '90', '15', '4.0', 'Drinks', 'Vegan,Vegetarian,Gluten free', 'Cantonese', 'Blender', 'Soy', 0, 0, 2, 1),
    (15, 'Dan Dan Noodles', 'dan_dan_noodles', 2, '520', '30', '4.7', 'Rice and noodles', 'Meat', 'Sichuan', 'Wok', 'Nut,Soy', 0, 1, 0, 1);
