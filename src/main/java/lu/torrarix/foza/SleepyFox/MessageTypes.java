/*
 * Encodes and decodes, in the protobuf wire format, one message with four optional scalar fields
 * (numbers 1–4) and a repeated string field (number 5). Each setter raises a has-flag, and only
 * flagged scalars are sized and written. Strings are written once each, in the order they were
 * added. getSerializedSize and writeTo walk the fields in the same order under the same
 * conditions, so the computed size matches the bytes written. mergeFrom reads tags until it
 * reaches 0 and dispatches each tag to the matching setter or to addString.
 */
package lu.torrarix.foza.SleepyFox;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageTypes {

    public static final class Message extends AbstractMessageLite {
        public boolean hasIntField;
        public boolean hasBoolField;
        public boolean hasIntFieldTwo;
        public boolean hasBoolFieldThree;

        public int intField;
        public boolean boolFieldTwo;

        public int intFieldTwo;
        public boolean boolFieldThree;

        public List<String> repeatedStrings;

        /**
         * -1 marks a size that has not been computed yet.
         */
        public int cachedSize = -1;

        public static Message parseFrom(byte[] data) {
            Message instance = new Message();
            // The cast is needed because mergeFromBytes returns the base message type.
            return (Message) instance.mergeFromBytes(data);
        }

        public static Message parseFrom(CodedInputStream stream) {
            Message instance = new Message();
            return instance.mergeFrom(stream);
        }

        public Message() {
            this.intField = 0;
            this.boolFieldTwo = false;
            this.intFieldTwo = 0;
            this.boolFieldThree = false;
            // Starts as the shared immutable empty list, which addString replaces before the first
            // add.
            this.repeatedStrings = Collections.emptyList();
        }

        public boolean hasIntField() {
            return this.hasIntField;
        }

        public int getIntField() {
            return this.intField;
        }

        public Message setIntField(int value) {
            this.hasIntField = true;
            this.intField = value;
            return this;
        }

        public boolean getBoolFieldTwo() {
            return this.boolFieldTwo;
        }

        public boolean hasBoolFieldTwo() {
            return this.hasBoolField;
        }

        public Message setBoolFieldTwo(boolean value) {
            this.hasBoolField = true;
            this.boolFieldTwo = value;
            return this;
        }

        public int getIntFieldTwo() {
            return this.intFieldTwo;
        }

        public boolean hasIntFieldTwo() {
            return this.hasIntFieldTwo;
        }

        public Message setIntFieldTwo(int value) {
            this.hasIntFieldTwo = true;
            this.intFieldTwo = value;
            return this;
        }

        public boolean getBoolFieldThree() {
            return this.boolFieldThree;
        }

        public boolean hasBoolFieldThree() {
            return this.hasBoolFieldThree;
        }

        public Message setBoolFieldThree(boolean value) {
            this.hasBoolFieldThree = true;
            this.boolFieldThree = value;
            return this;
        }

        public List<String> getRepeatedStrings() {
            return this.repeatedStrings;
        }

        public int getStringCount() {
            return this.repeatedStrings.size();
        }

        public Message addString(String value) {
            // Throws NullPointerException for a null value before the list is touched.
            value.getClass();
            // After the first add the list is no longer empty, so the mutable ArrayList is kept
            // for later adds.
            if (this.repeatedStrings.isEmpty()) {
                this.repeatedStrings = new ArrayList<>();
            }
            this.repeatedStrings.add(value);
            return this;
        }

        @Override
        public int getCachedSize() {
            // Computed once; later calls return the stored value.
            if (this.cachedSize < 0) {
                this.cachedSize = getSerializedSize();
            }
            return this.cachedSize;
        }

        @Override
        public int getSerializedSize() {
            int size = 0;

            if (hasIntField()) {
                // Field 1 is sized as an unsigned varint and field 3 as a signed int32; in
                // protobuf, a negative int32 takes ten bytes.
                size += CodedOutputStream.computeUInt32Size(1, getIntField());
            }
            if (hasBoolFieldTwo()) {
                size += CodedOutputStream.computeBoolSize(2, getBoolFieldTwo());
            }
            if (hasIntFieldTwo()) {
                size += CodedOutputStream.computeInt32Size(3, getIntFieldTwo());
            }
            if (hasBoolFieldThree()) {
                size += CodedOutputStream.computeBoolSize(4, getBoolFieldThree());
            }

            // Each string costs its varint length prefix plus its UTF-8 bytes, and its tag 42 fits
            // in one byte. For example, "ab" costs 1 + 2 + 1 = 4 bytes.
            int variableSize = 0;
            for (String str : getRepeatedStrings()) {
                variableSize += CodedOutputStream.computeStringSizeNoTag(str);
            }
            size += variableSize;
            // one tag byte per repeated string
            size += 1 * getRepeatedStrings().size();

            // getSerializedSize also refreshes the value that getCachedSize returns.
            this.cachedSize = size;
            return size;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes in field-number order, under the same has-flag checks that getSerializedSize
            // uses.
            if (hasIntField()) {
                output.writeUInt32(1, getIntField());
            }
            if (hasBoolFieldTwo()) {
                output.writeBool(2, getBoolFieldTwo());
            }
            if (hasIntFieldTwo()) {
                output.writeInt32(3, getIntFieldTwo());
            }
            if (hasBoolFieldThree()) {
                output.writeBool(4, getBoolFieldThree());
            }
            for (String str : getRepeatedStrings()) {
                output.writeString(5, str);
            }
        }

        @Override
        public Message mergeFrom(CodedInputStream input) {
            while (true) {
                // A tag is the field number shifted left by 3, ORed with the wire type; 0 means
                // the input is exhausted.
                int tag = input.readTag();
                if (tag == 0) {
                    return this;
                }
                // 8, 16, 24 and 32 are fields 1–4 with wire type 0 (varint). 42 is field 5 with
                // wire type 2 (length-delimited).
                if (tag == 8) {
                    setIntField(input.readUInt32());
                } else if (tag == 16) {
                    setBoolFieldTwo(input.readBool());
                } else if (tag == 24) {
                    setIntFieldTwo(input.readInt32());
                } else if (tag == 32) {
                    setBoolFieldThree(input.readBool());
                } else if (tag == 42) {
                    addString(input.readString());
                } else if (!parseUnknownField(input, tag)) {
                    return this;
                }
            }
        }
    }
}
