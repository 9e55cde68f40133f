package lu.torrarix.foza.SleepyFox;

/**
 * Reports an event's level in its toString form; the level must be non-null.
 */
public class LevelConverter extends ConverterBase {

	@Override
	public String convertLevel(LoggingEvent a_event) {
		return a_event.getLevel().toString();
	}
}
