/*
 * Holds one token of a format pattern: an int type code, optional text, and an optional list of
 * options. Single-character punctuation uses its char code as the type, categories use codes from
 * 1000 up, and end of input uses Integer.MAX_VALUE. Shared instances cover the common tokens.
 * equals and hashCode compare only type and text, so two tokens whose options differ are equal.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.List;

public class FormatToken {
    public final List<String> options;

    public final int type;
    public final String text;

    public static final int EOF_VALUE = Integer.MAX_VALUE;

    public static final int LITERAL = 1000;
    public static final int FORMAT_MODIFIER = 1002;
    public static final int SIMPLE_KEYWORD = 1004;
    public static final int COMPOSITE_KEYWORD = 1005;
    public static final int OPTION = 1006;
    /**
     * These char codes are '%' 37, ')' 41, '{' 123, '}' 125, '.' 46 and '-' 45, all below the
     * 1000-range codes, so they do not collide.
     */
    public static final int PERCENT = '%';
    public static final int RIGHT_PARENTHESIS = ')';
    public static final int LEFT_BRACE = '{';
    public static final int RIGHT_BRACE = '}';
    public static final int DOT = '.';
    public static final int MINUS = '-';

    public static FormatToken EOF = new FormatToken(EOF_VALUE, "EOF");
    public static FormatToken RIGHT_PAREN = new FormatToken(RIGHT_PARENTHESIS);
    public static FormatToken BARE = new FormatToken(COMPOSITE_KEYWORD, "BARE");
    public static FormatToken PERCENT_TOKEN = new FormatToken(PERCENT);

    public FormatToken(int type) {
        this(type, null, null);
    }

    public FormatToken(int type, String text) {
        this(type, text, null);
    }

    public FormatToken(int type, String text, List<String> options) {
        this.type = type;
        this.text = text;
        this.options = options;
    }

    public FormatToken(int type, List<String> options) {
        this(type, null, options);
    }

    public List<String> getOptions() {
        return options;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FormatToken)) return false;

        FormatToken token = (FormatToken) o;
        if (type != token.type) return false;
        // A null text matches only another null text.
        if (text != null ? !text.equals(token.text) : token.text != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: PERCENT_TOKEN hashes to 37 * 29 = 1073, with 0 added for its null text.
        int result = type * 29;
        result += text != null ? text.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        String typeName;
        switch (type) {
            case PERCENT: typeName = "%"; break;
            case RIGHT_PARENTHESIS: typeName = "RIGHT_PARENTHESIS"; break;
            case FORMAT_MODIFIER: typeName = "FormatModifier"; break;
            case LITERAL: typeName = "LITERAL"; break;
            case COMPOSITE_KEYWORD: typeName = "COMPOSITE_KEYWORD"; break;
            case SIMPLE_KEYWORD: typeName = "SIMPLE_KEYWORD"; break;
            case OPTION: typeName = "OPTION"; break;
            // LEFT_BRACE, RIGHT_BRACE, DOT, MINUS and EOF land here, so EOF prints as
            // Token(UNKNOWN, "EOF").
            default: typeName = "UNKNOWN"; break;
        }

        if (text == null) {
            return "Token(" + typeName + ")";
        } else {
            return "Token(" + typeName + ", \"" + text + "\")";
        }
    }
}
