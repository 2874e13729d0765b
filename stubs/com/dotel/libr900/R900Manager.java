// Stands in for the R900 reader library's Bluetooth link to the reader (a device): it writes the bytes to a stream.
package com.dotel.libr900;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class R900Manager {
    private OutputStream mOut;

    public R900Manager(OutputStream out) {
        mOut = out;
    }

    public void sendData(byte[] data) {
        try {
            mOut.write(data);
            mOut.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
