-- The app's own: the preparation steps of the recipe being contributed, in the order the user
-- gave them (position). A step's text is unique, so the same step cannot be added twice.
CREATE TABLE contribution_step (_id INTEGER PRIMARY KEY AUTOINCREMENT, description TEXT NOT NULL UNIQUE,
    position INTEGER NOT NULL);
