package lu.torrarix.foza.SleepyFox;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.layout.TTLLLayout;
import ch.qos.logback.classic.spi.Configurator;
import ch.qos.logback.core.ConsoleAppender;
import ch.qos.logback.core.encoder.LayoutWrappingEncoder;
import ch.qos.logback.core.spi.ContextAwareBase;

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

    LayoutWrappingEncoder encoder = new LayoutWrappingEncoder<>();
    encoder.setContext(lc);
    TTLLLayout layout = new TTLLLayout();
    layout.setContext(lc);
    // The layout must be started and set on the encoder before the appender starts, or the
    // appender has no stream to write to.
    layout.start();
    encoder.setLayout(layout);
    ca.setEncoder(encoder);
    ca.start();

    lc.getLogger("ROOT").addAppender(ca);
  }
}
