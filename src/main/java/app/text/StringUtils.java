/*
 * Converts between Java strings and bytes, splits on a single character, changes ASCII letter case
 * and encodes UTF-16 char arrays as UTF-8. bytesToString and stringToBytes map each char to
 * exactly one byte in the range 0 to 255. writeUtf8 produces real multi-byte UTF-8, and
 * toUtf8Bytes collects that output into an array. LINE_SEPARATOR is filled once by the static
 * initializer when the class loads.
 */
package app.text;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Vector;

public final class StringUtils
{
    public static String LINE_SEPARATOR;

    /**
     * Widens each byte as unsigned, so byte -61 (0xC3) becomes char 195; stringToBytes reverses
     * this for chars up to 255.
     */
    public static String bytesToString(
        byte[] bytes)
    {
        char[] chars = new char[bytes.length];

        for (int i = 0; i != chars.length; i++)
        {
            chars[i] = (char) (bytes[i] & 0xff);
        }

        return new String(chars);
    }

    /**
     * Cuts off one token per pass at the first delimiter and keeps the remainder, and the final
     * remainder is always added. So "a,b," with ',' gives ["a", "b", ""], "a,,b" keeps an empty
     * middle token, and input without the delimiter returns a one-element array.
     */
    public static String[] split(
        String input,
        char    delimiter)
    {
        Vector v = new Vector();
        boolean   moreTokens = true;
        String         subStr;

        while (moreTokens)
        {
            int     tokenLocation = input.indexOf(delimiter);
            if (tokenLocation >= 0)
            {
                subStr = input.substring(0, tokenLocation);
                v.addElement(subStr);
                input = input.substring(tokenLocation + 1);
            }
            else
            {
                moreTokens = false;
                v.addElement(input);
            }
        }

        String[] res = new String[v.size()];

        for (int i = 0; i != res.length; i++)
        {
            res[i] = (String)v.elementAt(i);
        }
        return res;
    }

    /**
     * Keeps only the low 8 bits of each char, so chars above 255 lose data: char 321 becomes byte
     * 65.
     */
    public static byte[] stringToBytes(
        String    string)
    {
        byte[]  bytes = new byte[string.length()];

        for (int i = 0; i != bytes.length; i++)
        {
            char    ch = string.charAt(i);

            bytes[i] = (byte)ch;
        }

        return bytes;
    }

    /**
     * Changes only A to Z and returns the same String instance when nothing changed; toUpperAscii
     * mirrors this for a to z.
     */
    public static String toLowerAscii(String s)
    {
        char[] chars = s.toCharArray();
        boolean modified = false;
        for (int i = 0; i != chars.length; i++)
        {
            int ch = (int)chars[i];
            if (('A' <= ch) && ('Z' >= ch))
            {
                modified = true;
                chars[i] = (char)(ch - 'A' + 'a');
            }
        }
        return modified ? new String(chars) : s;
    }

    /**
     * Picks the byte count per code unit: below 128 one byte, below 2048 two, outside the
     * surrogate range 55296 to 57343 three, and a surrogate pair four. For char 233, 233>>6|192
     * gives 195 and 233&63|128 gives 169.
     */
    public static void writeUtf8(char[] chars, OutputStream os)
            throws IOException {
        for (int i = 0; i < chars.length; i++) {
            int ch = (int) chars[i];
            if (ch < 128) {
                os.write(ch);
            } else if (ch < 2048) {
                os.write(ch >> 6 | 192);
                os.write((ch & 63) | 128);
            } else if (ch < 55296 || ch > 57343) {
                os.write(ch >> 12 | 224);
                os.write((ch >> 6) & 63 | 128);
                os.write((ch & 63) | 128);
            } else {
                // surrogate pair: combine both halves into one code point
                i++;
                // A surrogate in the last position has no partner, so it throws.
                if (i >= chars.length) {
                    throw new IllegalStateException("invalid UTF-16 codepoint");
                }
                int w1 = ch;
                ch = chars[i];
                int w2 = ch;
                // A first unit above 56319 is a low surrogate, which cannot start a pair.
                if (w1 > 56319) {
                    throw new IllegalStateException("invalid UTF-16 codepoint");
                }
                // For the pair 55357, 56832: (61<<10 | 512) + 65536 = 128512, written as the bytes
                // 240, 159, 152, 128.
                ch = (((w1 & 1023) << 10) | (w2 & 1023)) + 65536;
                os.write(ch >> 18 | 240);
                os.write((ch >> 12) & 63 | 128);
                os.write((ch >> 6) & 63 | 128);
                os.write((ch & 63) | 128);
            }
        }
    }

    public static byte[] toUtf8Bytes(char[] cs) {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        try {
            // Only IOException is converted here; the IllegalStateException that writeUtf8 throws
            // for a bad surrogate passes through unchanged.
            writeUtf8(cs, bOut);
            return bOut.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException("cannot encode string to byte array!");
        }
    }

    public static String toUpperAscii(String s)
    {
        char[] chars = s.toCharArray();
        boolean modified = false;
        for (int i = 0; i != chars.length; i++)
        {
            int ch = (int)chars[i];
            if (('a' <= ch) && ('z' >= ch))
            {
                modified = true;
                chars[i] = (char)(ch - 'a' + 'A');
            }
        }
        return modified ? new String(chars) : s;
    }

    /**
     * Reads line.separator inside doPrivileged. If that throws, it falls back to the platform
     * separator from String.format("%n"), and as a last resort to "\n".
     */
    static
    {
        try
        {
            LINE_SEPARATOR = (String) AccessController.doPrivileged(
                    new PrivilegedAction()
                    {
                        public Object run()
                        {
                            return System.getProperty("line.separator");
                        }
                    }
            );
        }
        catch (Exception e)
        {
            try
            {
                LINE_SEPARATOR = String.format("%n");
            }
            catch (Exception ef)
            {
                LINE_SEPARATOR = "\n";
            }
        }
    }
}
