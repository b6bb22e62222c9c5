package entry;

/**
 * Application-scope entry point joined to the singleton component (AppSettingsBase). It declares
 * no members: no caller reads anything through it.
 */
public interface AppEntryPoint {
}
