-- The meal planner's plans and a sample video. meal_plan: one row per recipe planned at a time (ms); title is the menu name,
-- plan_title the text of the plan's reminder, meal_type 1 breakfast, 2 lunch, 3 dinner, 4 brunch,
-- 5 snack.

CREATE TABLE meal_plan (id INTEGER PRIMARY KEY, meal_type INTEGER, title TEXT, time INTEGER, plan_title TEXT,
    recipe_id TEXT);

-- A sample cooking video (a YouTube video id) for the first recipe.
UPDATE recipe SET video_url = 'kungpao0001' WHERE id = 1;
