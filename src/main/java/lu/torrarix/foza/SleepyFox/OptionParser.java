/*
 * Parses command-line tokens against an OptionSet into a ParsedCommandLine. parseArgs resets
 * option values, copies the required-option list, lets the subclass flatten the raw arguments into
 * tokens, and then walks them. Options go through handleOption, which pulls their values from the
 * same iterator via processArgs; everything else becomes a plain argument. Properties then fill in
 * options not given on the command line, and any required option still pending causes a
 * MissingOptionsException. commandLine, options and requiredOptions hold the state of the current
 * parse.
 */
package lu.torrarix.foza.SleepyFox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.ListIterator;
import java.util.Properties;

public abstract class OptionParser implements ArgumentParser {
   public ParsedCommandLine commandLine;
   public OptionSet options;
   public List requiredOptions;

   public abstract String[] flatten(OptionSet optionSet, String[] arguments, boolean stopAtNonOption);

   /**
    * Consumes the following tokens as values until it reaches a token that is both a known option
    * and starts with "-", or until addValue rejects one; in either case the iterator steps back so
    * the outer loop reads that token again.
    */
   public void processArgs(CliOption option, ListIterator iterator) throws OptionParseException {
      while(iterator.hasNext()) {
         String token = (String)iterator.next();
         if (this.getOptions().hasOption(token) && token.startsWith("-")) {
            iterator.previous();
            break;
         }

         try {
            option.addValue(ArgUtils.normalize(token));
         } catch (RuntimeException e) {
            iterator.previous();
            break;
         }
      }

      // Ending with no values is allowed only for an option whose argument is optional.
      if (option.getValues() == null && !option.hasOptionalArg()) {
         throw new MissingArgumentException(option);
      }
   }

   @Override
   public ParsedCommandLine parse(OptionSet optionSet, String[] arguments) throws OptionParseException {
      return this.parseArgs(optionSet, arguments, (Properties)null, false);
   }

   @Override
   public ParsedCommandLine parse(OptionSet optionSet, String[] arguments, boolean stopAtNonOption) throws OptionParseException {
      return this.parseArgs(optionSet, arguments, (Properties)null, stopAtNonOption);
   }

   public void checkRequiredOptions() throws MissingOptionsException {
      if (!this.getRequiredOptions().isEmpty()) {
         throw new MissingOptionsException(this.getRequiredOptions());
      }
   }

   public List getRequiredOptions() {
      return this.requiredOptions;
   }

   public OptionSet getOptions() {
      return this.options;
   }

   /**
    * Runs after token parsing, so a property never overrides an option already on the command
    * line; property names that match no option are skipped.
    */
   public void handleProperties(Properties properties) {
      if (properties != null) {
         Enumeration<?> names = properties.propertyNames();

         while(names.hasMoreElements()) {
            String name = names.nextElement().toString();
            if (!this.commandLine.hasOption(name)) {
               CliOption option = this.getOptions().getOption(name);
               if (option == null) {
                  continue;
               }

               String value = properties.getProperty(name);
               // An option that takes an argument gets the property value only if it has no values
               // yet, and a rejected value is ignored; a flag option is added only for yes, true
               // or 1, case-insensitively.
               if (option.hasArg()) {
                  if (option.getValues() == null || option.getValues().length == 0) {
                     try {
                        option.addValue(value);
                     } catch (RuntimeException e) {
                     }
                  }
               } else if (!"yes".equalsIgnoreCase(value) && !"true".equalsIgnoreCase(value) && !"1".equalsIgnoreCase(value)) {
                  break;
               }

               this.commandLine.addOption(option);
            }
         }
      }

   }

   public void handleOption(String name, ListIterator iterator) throws OptionParseException {
      if (this.getOptions().hasOption(name)) {
         // Values read by processArgs go to this clone, and the clone is what gets added to the
         // command line.
         CliOption option = (CliOption)this.getOptions().getOption(name).clone();
         // A required option, or a member of a required group, is removed from the pending list
         // that checkRequiredOptions tests at the end of parseArgs.
         if (option.isRequired()) {
            this.getRequiredOptions().remove(option.getKey());
         }

         if (this.getOptions().getOptionGroup(option) != null) {
            CliOptionGroup group = this.getOptions().getOptionGroup(option);
            if (group.isRequired()) {
               this.getRequiredOptions().remove(group);
            }

            group.setSelected(option);
         }

         if (option.hasArg()) {
            this.processArgs(option, iterator);
         }

         this.commandLine.addOption(option);
      } else {
         UnrecognizedOptionException exception = new UnrecognizedOptionException("Unrecognized option: " + name, name);
         throw exception;
      }
   }

   public ParsedCommandLine parse(OptionSet optionSet, String[] arguments, Properties properties) throws OptionParseException {
      return this.parseArgs(optionSet, arguments, properties, false);
   }

   public ParsedCommandLine parseArgs(OptionSet optionSet, String[] arguments, Properties properties, boolean stopAtNonOption) throws OptionParseException {
      for (CliOption option : (List<CliOption>) optionSet.getAllOptions()) {
         option.clearValues();
      }

      this.setOptions(optionSet);
      this.commandLine = new ParsedCommandLine();
      boolean eatTheRest = false;
      if (arguments == null) {
         arguments = new String[0];
      }

      // Tokens come from the subclass's flatten, which may split or rewrite the raw arguments
      // before this loop sees them.
      ListIterator iterator = Arrays.asList(this.flatten(this.getOptions(), arguments, stopAtNonOption)).listIterator();

      while(iterator.hasNext()) {
         String token = (String)iterator.next();
         // Example with stopAtNonOption true and tokens -a, file, -b, where -a is known: -a is
         // handled as an option, file becomes an argument and sets eatTheRest, and -b is then
         // stored as a plain argument.
         if ("--".equals(token)) {
            eatTheRest = true;
         } else if ("-".equals(token)) {
            if (stopAtNonOption) {
               eatTheRest = true;
            } else {
               this.commandLine.addArg(token);
            }
         } else if (token.startsWith("-")) {
            // With stopAtNonOption, an unknown dash token ends option parsing and is kept as an
            // argument; without it, handleOption throws UnrecognizedOptionException.
            if (stopAtNonOption && !this.getOptions().hasOption(token)) {
               this.commandLine.addArg(token);
               eatTheRest = true;
            } else {
               this.handleOption(token, iterator);
            }
         } else {
            this.commandLine.addArg(token);
            if (stopAtNonOption) {
               eatTheRest = true;
            }
         }

         // once set, every remaining token except "--" becomes a plain argument
         if (eatTheRest) {
            while(iterator.hasNext()) {
               String rest = (String)iterator.next();
               if (!"--".equals(rest)) {
                  this.commandLine.addArg(rest);
               }
            }
         }
      }

      this.handleProperties(properties);
      this.checkRequiredOptions();
      return this.commandLine;
   }

   public void setOptions(OptionSet optionSet) {
      this.options = optionSet;
      // Copies the set's required list, so removals during parsing leave the set's own list
      // unchanged.
      this.requiredOptions = new ArrayList(optionSet.getRequiredOptions());
   }
}
