/*
 * Logback converter that renders each logging event's level as its text form, such as "INFO".
 */
package lu.torrarix.foza.SleepyFox;

import ch.qos.logback.classic.pattern.ClassicConverter;
import ch.qos.logback.classic.spi.ILoggingEvent;

public class LevelConverter extends ClassicConverter {

	@Override
	public String convert(ILoggingEvent a_event) {
		return a_event.getLevel().toString();
	}
}
