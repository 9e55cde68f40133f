/*
 * Describes an integer range whose min and max bounds are each flagged inclusive or exclusive; the
 * no-argument constructor spans the whole int range with both ends inclusive. parse builds one
 * from text of the form "min.max", where either part may be left out and a minus sign marks that
 * bound exclusive while its absolute value is stored. equals and hashCode use all four fields, so
 * instances behave as value keys, and toString prints those fields in the same order.
 */
package lu.torrarix.foza.SleepyFox;

/**
 * Holds interpreted information about a format.
 */
public class FormatInfo  {
    public int min;
    public int max;
    public boolean minInclusive;
    public boolean maxInclusive;

    /**
     * Both ends start at the int extremes and are inclusive, so parse can leave a bound untouched
     * when its part of the text is absent.
     */
    public FormatInfo(){
        this.min = Integer.MIN_VALUE;
        this.max = Integer.MAX_VALUE;
        this.minInclusive = true;
        this.maxInclusive = true;
    }

    public FormatInfo(int min, int max){
        this.min = min;
        this.max = max;
        this.minInclusive = true;
        this.maxInclusive = true;
    }

    public FormatInfo(int min, int max, boolean minInclusive, boolean maxInclusive){
        this.min = min;
        this.max = max;
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    /**
     * @param formatString format string of the form "min.max"; a negative value marks its bound as not inclusive
     * @return interpreted format-info object.
     * @throws IllegalArgumentException thrown if the format string ends with '.' or a value is not a number
     * @throws NullPointerException     thrown if passed string is null.
     */
    public static FormatInfo parse(String formatString) throws IllegalArgumentException {
        if (formatString == null) {
            throw new NullPointerException("Argument cannot be null");
        } else {
            FormatInfo formatInfo = new FormatInfo();
            String minValue = null;
            String maxValue = null;
            // Only the first '.' splits the text. For "1.2.3" the max part is "2.3", which
            // Integer.parseInt rejects with a NumberFormatException, itself a kind of
            // IllegalArgumentException.
            int delim = formatString.indexOf('.');

            // find the min and max value portion.
            // note: the max value is optional.
            if (delim != -1) {
                minValue = formatString.substring(0, delim);
                // Moving delim past the dot makes it the start of the max part; if that start
                // equals the length, nothing follows the dot, so "5." fails here.
                if (++delim == formatString.length()) {
                    throw new IllegalArgumentException("Formatting string ["+formatString+"] should not end with '.'");
                }
                maxValue = formatString.substring(delim);
            } else {
                minValue = formatString;
            }

            // SPECIAL-CASE: min-value
            if (minValue != null && minValue.length() > 0) {
                int value = Integer.parseInt(minValue);
                // A minus sign makes the bound exclusive and stores its magnitude: "5.-10" yields
                // min 5 inclusive and max 10 exclusive, while "-0" parses to 0 and stays
                // inclusive.
                if (value >= 0) {
                    formatInfo.setMin(value);
                } else {
                    formatInfo.setMin(-value);
                    formatInfo.setMinInclusive(false);
                }
            }

            // SPECIAL-CASE: max-value
            if (maxValue != null && maxValue.length() > 0) {
                int value = Integer.parseInt(maxValue);
                if (value >= 0) {
                    formatInfo.setMax(value);
                } else {
                    formatInfo.setMax(-value);
                    formatInfo.setMaxInclusive(false);
                }
            }
            return formatInfo;
        }
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public boolean isMinInclusive() {
        return minInclusive;
    }

    public boolean isMaxInclusive() {
        return maxInclusive;
    }

    public void setMaxInclusive(boolean maxInclusive) {
        this.maxInclusive = maxInclusive;
    }

    public void setMinInclusive(boolean minInclusive) {
        this.minInclusive = minInclusive;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    /**
     * The fields are public and have setters, so changing one after the instance is placed in a
     * hash-based collection leaves it under a stale hash.
     */
    @Override
    public boolean equals(Object otherInstance){
        if(this == otherInstance) return true;

        if(!(otherInstance instanceof FormatInfo)) return false;

        FormatInfo other = (FormatInfo) otherInstance;

        if (this.min != other.min) return false;
        if (this.max != other.max) return false;
        if (this.minInclusive != other.minInclusive) return false;
        if (this.maxInclusive != other.maxInclusive) return false;

        return true;
    }

    @Override
    public int hashCode(){
        int result = this.min;
        result = 31 * result + this.max;
        result = 31 * result + (this.minInclusive ? 1 : 0);
        result = 31 * result + (this.maxInclusive ? 1 : 0);
        return result;
    }

    @Override
    public String toString(){
        return "FormatInfo(" + this.min + ", " + this.max + ", " + this.minInclusive + ", " + this.maxInclusive + ")";
    }
}
