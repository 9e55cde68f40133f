package lu.torrarix.foza.SleepyFox;

/**
 * Sends the ROOT logger to stdout through a console appender.
 */
@Deprecated
public class DefaultConfigurator extends ContextAwareBase implements Configurator {

  public DefaultConfigurator() {

  }

  @Override
  public void configure(LoggerContext lc) {
    addInfo("Setting up default configuration.");
    ConsoleAppender ca = new ConsoleAppender<>();
    ca.setContext(lc);
    ca.setName("console");

    LogEncoder encoder = new LogEncoder<>();
    encoder.setContext(lc);
    SystemOutTarget target = new SystemOutTarget();
    target.setContext(lc);
    // The target must be started and set on the encoder before the appender starts, or the
    // appender has no stream to write to.
    target.start();
    encoder.setOutputStream(target);
    ca.setEncoder(encoder);
    ca.start();

    lc.getLogger("ROOT").addAppender(ca);
  }
}
