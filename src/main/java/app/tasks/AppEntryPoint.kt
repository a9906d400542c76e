package app.tasks

/** The application's injection entry point (QuavezoApp_GeneratedInjector): the singleton component. */
interface AppEntryPoint
