package app.tasks
