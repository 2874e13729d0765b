// Stands in for the R900 reader library: builds a command as one ASCII line.
package com.dotel.libr900;

import java.nio.charset.StandardCharsets;

public class R900Protocol {
    public static final byte[] BYE = makeProtocol("bye", null);
    public static final byte[] OPEN_INTERFACE_1 = makeProtocol("open", new int[]{1});

    public static byte[] makeProtocol(String cmd, int[] params) {
        return makeProtocol(cmd, params, null, null);
    }

    public static byte[] makeProtocol(String cmd, int[] params, String pattern, int[] options) {
        StringBuilder fields = new StringBuilder();
        append(fields, params);
        if (pattern != null) {
            fields.append(',').append(pattern);
        }
        append(fields, options);
        String line = fields.length() > 0 ? cmd + " " + fields.substring(1) : cmd;
        return (line + "\r\n").getBytes(StandardCharsets.US_ASCII);
    }

    // A negative value leaves the field empty, for the reader's default.
    private static void append(StringBuilder fields, int[] values) {
        if (values != null) {
            for (int value : values) {
                fields.append(',').append(value < 0 ? "" : String.valueOf(value));
            }
        }
    }
}
