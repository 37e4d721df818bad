package app.console.dialog
