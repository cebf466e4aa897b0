/*
 * Loads the first IScoutPlatform provider when the class initializes. If there is none,
 * orElseThrow makes that initialization fail.
 */
package pm.c7.scout.platform;

import java.util.ServiceLoader;

import pm.c7.scout.platform.services.IScoutPlatform;

/**
 * The platform's services, found through META-INF/services.
 */
public class Services {
    public static final IScoutPlatform PLATFORM = ServiceLoader.load(IScoutPlatform.class).findFirst().orElseThrow();
}
