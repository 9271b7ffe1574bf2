package app.service;

/** Handle to an app service; AppServices keeps the default one. */
public class ServiceHandle {
}
