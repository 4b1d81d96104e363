package portal;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/** Surefire listener: starts the stand-in portal once, before the first test, outside Robolectric. */
public class PortalListener extends RunListener {
  @Override
  public void testRunStarted(Description description) {
    Portal.ensureStarted();
  }
}
