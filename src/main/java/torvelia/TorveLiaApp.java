package torvelia;

import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class TorveLiaApp extends SingleFrameApplication {

    /**
     * At startup create and show the main frame of the application.
     */
    @Override protected void startup() {
        // The view is given this application; show() then makes it the main frame, the one whose
        // closing ends the application.
        show(new TorveLiaView(this));
    }

    /**
     * No additional configuration is applied to the windows.
     */
    @Override protected void configureWindow(Window root) {
    }

    /**
     * A convenient static getter for the application instance.
     * @return the instance of TorveLiaApp
     */
    public static TorveLiaApp getApplication() {
        // Looks up the instance created by launch() and casts it to this class.
        return Application.getInstance(TorveLiaApp.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
        // launch() builds the instance and runs startup() on the Swing event thread.
        launch(TorveLiaApp.class, args);
    }
}
