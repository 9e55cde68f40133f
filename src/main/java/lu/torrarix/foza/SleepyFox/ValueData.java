/*
 * Holds a string value and an int code, with an expiry time fixed at construction.
 */
package lu.torrarix.foza.SleepyFox;

public class ValueData {
    public String value;
    public int code;
    public long expired;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        // Expiry is one day ahead: 1000 * 60 * 60 * 24 = 86,400,000 ms.
        this.expired = System.currentTimeMillis() + (1000 * 60 * 60 * 24);
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expired +
                '}';
    }
}
