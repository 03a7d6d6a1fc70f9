/*
 * Converts bytes to Base64 text with the standard alphabet and '=' padding, and converts such text
 * back. A static block fills ENCODE_TABLE with the 64 output characters and DECODE_TABLE with the
 * reverse mapping for ASCII, marking every other code as -1. encode packs each 3 input bytes into
 * 4 characters and pads a 1- or 2-byte tail. decode strips spaces, tabs, CR and LF, requires a
 * multiple of 4 characters and returns null for any character or padding it rejects; null input
 * gives null from both methods.
 */
package com.evsatia.joke.goods.crypto;

public final class Base64Codec {
    /**
     * Size of DECODE_TABLE; a char at or above this value is never a Base64 character.
     */
    private static final int ASCII_LIMIT = 0x80;
    private static final int BASE64_ALPHABET_SIZE = 0x40;
    private static final int BITS_PER_GROUP = 0x18;
    private static final int BITS_PER_BYTE = 8;
    private static final int SHORT_BITS = 16;
    private static final int HALF_BYTE_BITS = 4;
    private static final int SIGN_BIT_MASK = -128;
    private static char PAD_CHAR = '=';
    private static byte[] DECODE_TABLE = new byte[ASCII_LIMIT];
    private static char[] ENCODE_TABLE = new char[BASE64_ALPHABET_SIZE];

    private static boolean isPadChar(char c) {
        return c == PAD_CHAR;
    }

    private static boolean isBase64Char(char c) {
        // The range test comes first so a non-ASCII char never indexes past the 128-entry table.
        return c < ASCII_LIMIT && DECODE_TABLE[c] != -1;
    }

    static  {
        for (int i = 0; i < ASCII_LIMIT; i++) {
            // -1 marks every code that is not in the alphabet, including '='.
            DECODE_TABLE[i] = -1;
        }

        // 'A'..'Z' map to 0..25, 'a'..'z' to 26..51 and '0'..'9' to 52..61; '+' and '/' below take
        // 62 and 63.
        for (int i = 'Z'; i >= 65; i--) {
            DECODE_TABLE[i] = (byte) (i - 65);
        }

        for (int i = 'z'; i >= 97; i--) {
            DECODE_TABLE[i] = (byte) ((i - 97) + 26);
        }

        for (int i = '9'; i >= 48; i--) {
            DECODE_TABLE[i] = (byte) ((i - 48) + 52);
        }

        DECODE_TABLE[43] = (byte) 62;
        DECODE_TABLE[47] = (byte) 63;

        // ENCODE_TABLE is the inverse of DECODE_TABLE, so ENCODE_TABLE[DECODE_TABLE[c]] == c for
        // every alphabet char.
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) (65 + i);
        }

        int i = 0;

        for (int j = 26; j <= 51; j++) {
            ENCODE_TABLE[j] = (char) (97 + i);
            i++;
        }

        i = 0;

        for (int j = 52; j <= 61; j++) {
            ENCODE_TABLE[j] = (char) (48 + i);
            i++;
        }

        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    public static String encode(byte[] raw) {
        if (raw == null) {
            return null;
        } else {
            int totalBits = raw.length * BITS_PER_BYTE;
            if (totalBits == 0) {
                return "";
            } else {
                int numberTriplets = totalBits / BITS_PER_GROUP;
                int remainingBits = totalBits % BITS_PER_GROUP;

                // One 4-char group for each full or partial 3-byte block; for example, 4 bytes
                // give 32 bits, which is one triplet plus 8 leftover bits, so 8 chars.
                char[] encodedChars = new char[(remainingBits != 0 ? numberTriplets + 1 : numberTriplets) * 4];
                int inputIndex = 0;
                int outputIndex = 0;

                for (int i = 0; i < numberTriplets; i++) {
                    // Bytes widen to int with sign extension, so values 0x80..0xFF arrive here as
                    // negative numbers.
                    int firstByte = raw[inputIndex++];
                    int secondByte = raw[inputIndex++];
                    int thirdByte = raw[inputIndex++];
                    byte b1 = (byte) (secondByte & 0xf);
                    byte b2 = (byte) (firstByte & 3);
                    // For a negative byte the arithmetic shift fills the top with ones, and the
                    // XOR clears the two that land in the low 8 bits; for example, 0xFF gives -1
                    // >> 2 = -1, then ^ 0xc0 and the byte cast give 63.
                    byte b3 = (byte) ((firstByte & SIGN_BIT_MASK) == 0 ? firstByte >> 2 : (firstByte >> 2) ^ 0xc0);
                    byte b4 = (byte) ((secondByte & SIGN_BIT_MASK) == 0 ? secondByte >> 4 : (secondByte >> 4) ^ 0xf0);
                    byte b5 = (byte) ((thirdByte & SIGN_BIT_MASK) == 0 ? thirdByte >> 6 : (thirdByte >> 6) ^ 0xfc);
                    // Trace for 0x4D 0x61 0x6E: b3 = 19, b2 << 4 | b4 = 16 | 6 = 22, b1 << 2 | b5
                    // = 4 | 1 = 5, and 0x6E & 0x3f = 46, giving "TWFu".
                    encodedChars[outputIndex++] = ENCODE_TABLE[b3];
                    encodedChars[outputIndex++] = ENCODE_TABLE[b2 << 4 | b4];
                    encodedChars[outputIndex++] = ENCODE_TABLE[b1 << 2 | b5];
                    encodedChars[outputIndex++] = ENCODE_TABLE[thirdByte & 0x3f];
                }

                // 8 leftover bits mean one tail byte: its top 6 bits and its low 2 bits shifted up
                // make two chars, followed by two pad chars, so 0x4D gives "TQ==".
                if (remainingBits == BITS_PER_BYTE) {
                    int remainingValue = raw[inputIndex];
                    byte lowBits = (byte) (remainingValue & 3);
                    byte firstBits = (byte) ((remainingValue & SIGN_BIT_MASK) == 0 ? remainingValue >> 2
                            : (remainingValue >> 2) ^ 0xc0);
                    encodedChars[outputIndex++] = ENCODE_TABLE[firstBits];
                    encodedChars[outputIndex++] = ENCODE_TABLE[lowBits << 4];
                    // outputIndex is not advanced, so the two pads fill the last two slots of the
                    // group.
                    encodedChars[outputIndex + 1] = encodedChars[outputIndex] = PAD_CHAR;
                } else if (remainingBits == SHORT_BITS) {
                    int firstByte = raw[inputIndex];
                    byte lowBits = (byte) (firstByte & 3);
                    byte b4 = (byte) ((firstByte & SIGN_BIT_MASK) == 0 ? firstByte >> 2 : (firstByte >> 2) ^ 0xc0);
                    int secondByte = raw[inputIndex + 1];
                    byte b5 = (byte) (secondByte & 0xf);
                    byte b6 = (byte) ((secondByte & SIGN_BIT_MASK) == 0 ? secondByte >> 4 : (secondByte >> 4) ^ 0xf0);
                    encodedChars[outputIndex++] = ENCODE_TABLE[b4];
                    encodedChars[outputIndex++] = ENCODE_TABLE[b6 | lowBits << 4];
                    encodedChars[outputIndex++] = ENCODE_TABLE[b5 << 2];
                    encodedChars[outputIndex++] = PAD_CHAR;
                }

                return new String(encodedChars);
            }
        }
    }

    public static byte[] decode(String encoded) {
        if (encoded == null) {
            return null;
        } else {
            char[] chars = encoded.toCharArray();
            // Compacts the array in place; only the first len entries are meaningful afterwards.
            int len = removeWhitespace(chars);
            // Rejects input whose non-whitespace length is not a multiple of 4, so "TQ=" returns
            // null.
            if (len % 4 != 0) {
                return null;
            } else {
                int quadCount = len / 4;
                if (quadCount == 0) {
                    return new byte[0];
                } else {
                    // Sized for full groups only; the padded cases below copy into a shorter array
                    // instead.
                    byte[] output = new byte[quadCount * 3];
                    byte[] paddedOutput = null;
                    int inIndex = 0;
                    int outIndex = 0;
                    int i;

                    // Every group except the last must be four alphabet chars; '=' maps to -1, so
                    // padding before the final group returns null.
                    for (i = 0; i < quadCount - 1; i++) {
                        char c1 = chars[inIndex++];
                        char c2 = chars[inIndex++];
                        char c3 = chars[inIndex++];
                        char c4 = chars[inIndex++];
                        if (!isBase64Char(c1) || !isBase64Char(c2) || !isBase64Char(c3) || !isBase64Char(c4)) {
                            return null;
                        }

                        int b1 = DECODE_TABLE[c1];
                        int b2 = DECODE_TABLE[c2];
                        int b3 = DECODE_TABLE[c3];
                        int b4 = DECODE_TABLE[c4];
                        // Reassembles 24 bits: 6 bits of b1 plus the top 2 of b2, then the low 4
                        // of b2 plus the top 4 of b3, then the low 2 of b3 plus b4; the byte cast
                        // drops the higher bits.
                        output[outIndex++] = (byte) (b1 << 2 | b2 >> 4);
                        output[outIndex++] = (byte) ((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
                        output[outIndex++] = (byte) (b3 << 6 | b4);
                    }

                    // After the loop, i equals quadCount - 1 and outIndex equals i * 3, the counts
                    // the padded branches use for their array sizes.
                    char c1 = chars[inIndex++];
                    char c2 = chars[inIndex++];
                    if (isBase64Char(c1) && isBase64Char(c2)) {
                        int b1 = DECODE_TABLE[c1];
                        int b2 = DECODE_TABLE[c2];
                        char c3 = chars[inIndex++];
                        char c4 = chars[inIndex++];
                        if (isBase64Char(c3) && isBase64Char(c4)) {
                            int b3 = DECODE_TABLE[c3];
                            int b4 = DECODE_TABLE[c4];
                            output[outIndex++] = (byte) (b1 << 2 | b2 >> 4);
                            output[outIndex++] = (byte) ((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
                            output[outIndex++] = (byte) (b4 | b3 << 6);
                            return output;
                        } else if (isPadChar(c3) && isPadChar(c4)) {
                            if ((b2 & 0xf) != 0) {
                                return null;
                            }

                            paddedOutput = new byte[(i * 3) + 1];
                            System.arraycopy(output, 0, paddedOutput, 0, i * 3);
                            paddedOutput[outIndex++] = (byte) (b1 << 2 | b2 >> 4);
                        } else {
                            // "xxx=" encodes two bytes and needs the low 2 bits of the third char
                            // to be zero; a pad in third place followed by a data char returns
                            // null.
                            if (!isPadChar(c3) && isPadChar(c4)) {
                                int b3 = DECODE_TABLE[c3];
                                if ((b3 & 3) != 0) {
                                    return null;
                                }

                                paddedOutput = new byte[(i * 3) + 2];
                                System.arraycopy(output, 0, paddedOutput, 0, i * 3);
                                paddedOutput[outIndex++] = (byte) (b1 << 2 | b2 >> 4);
                                paddedOutput[outIndex++] = (byte) (b3 >> 2 & 0xf | (b2 & 0xf) << 4);
                                return paddedOutput;
                            }

                            return null;
                        }

                        return paddedOutput;
                    } else {
                        return null;
                    }
                }
            }
        }
    }

    /**
     * Moves non-whitespace chars to the front in their original order and returns how many remain;
     * null counts as 0.
     */
    private static int removeWhitespace(char[] data) {
        if (data == null) {
            return 0;
        } else {
            int newSize = 0;
            int len = data.length;

            for (int i = 0; i < len; i++) {
                if (!isWhitespace(data[i])) {
                    data[newSize++] = data[i];
                }
            }

            return newSize;
        }
    }

    private static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }
}
