/*
 * Unchecked exception that can be built empty, with a message, or wrapping another exception.
 */
package lu.torrarix.foza.SleepyFox;

public class ConfigException extends RuntimeException{

    public ConfigException(){
        super();
    }
    public ConfigException(String message){
        super(message);
    }
    public ConfigException(Exception e){
        super(e);
    }
}
