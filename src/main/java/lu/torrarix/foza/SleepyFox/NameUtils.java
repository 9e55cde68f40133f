package lu.torrarix.foza.SleepyFox;

public class NameUtils {

	/**
	 * Returns index of the first separator in name,
	 * which is either dot or dollar symbol
	 *
	 * @param name
	 * @return -1 if there is no any separator in name
	 */
	public static int indexOfSeparator(String name) {
		return indexOfSeparatorFrom(name, 0);
	}

	/**
	 * Returns index of the first separator starting from fromIndex,
	 * which is either dot or dollar symbol
	 *
	 * @param name
	 * @return -1 if there is no any separator in name after fromIndex
	 */
	public static int indexOfSeparatorFrom(String name, int fromIndex) {
		// String.indexOf treats a negative fromIndex as 0 and returns -1 past the end. For
		// "a$b.c", starting at 0 gives 1 and starting at 2 gives 3.
		int dotIndex = name.indexOf('.', fromIndex);
		int dollarIndex = name.indexOf('$', fromIndex);
		if (dotIndex == -1 && dollarIndex == -1) {
			return -1;// no any separator
		} else if (dotIndex == -1) {
			return dollarIndex;
		} else if (dollarIndex == -1) {
			return dotIndex;
		} else {
			return dotIndex < dollarIndex ? dotIndex : dollarIndex;
		}
	}
}
