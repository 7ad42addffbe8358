// The string joins that R8 had pulled out of the binding classes into one shared helper:
// concat(a, b) is the plain Java a + b ("null" for a null part, as + gives).
package strings;

public final class StringFormatter {

    private StringFormatter() {
    }

    public static String concat(Object a, Object b) {
        return a + "" + b;
    }
}
