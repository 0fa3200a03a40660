package aabb;

import java.awt.Window;

import org.jdesktop.application.Application;
import org.jdesktop.application.SingleFrameApplication;

/**
 * The main class of the application.
 */
public class UniformGridApp extends SingleFrameApplication {

    /**
     * At startup create and show the main frame of the application.
     */
    @Override
    protected void startup() {
        // The main frame is the generated AabbView, handed this application instance.
        show(new AabbView(this));
    }

    /**
     * This method is to initialize the specified window by injecting resources.
     * Windows shown in our application come fully initialized from the GUI
     * builder, so this additional configuration is not needed.
     */
    @Override
    protected void configureWindow(Window root) {
    }

    /**
     * A convenient static getter for the application instance.
     * @return the instance of UniformGridApp
     */
    public static UniformGridApp getApplication() {
        // Returns the single instance created by launch, typed as this class.
        return Application.getInstance(UniformGridApp.class);
    }

    /**
     * Main method launching the application.
     */
    public static void main(String[] args) {
        // Starts the application framework, which then calls startup to show the frame.
        launch(UniformGridApp.class, args);
    }
}
