package android.support.multidex;

import android.app.Application;

/**
 * Stand-in for the support library's MultiDexApplication, which no registry here serves: a plain
 * Application, as the host loads every class from one place.
 */
public class MultiDexApplication extends Application {
}
