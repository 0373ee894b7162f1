// Stand-in for Minecraft's PacketByteBuf: bytes written in order and read back in order.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class class_2540 {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private byte[] in;
    private int read;

    public class_2540 method_10804(int value) {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
        return this;
    }

    public int method_10816() {
        int value = 0;
        // There is no five-byte cap here; Minecraft's buffer throws on a longer VarInt.
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    public class_2540 method_10814(String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length);
        out.write(bytes, 0, bytes.length);
        return this;
    }

    public String method_19772() {
        int n = method_10816();
        String s = new String(in(), read, n, StandardCharsets.UTF_8);
        read += n;
        return s;
    }

    public class_2540 writeBoolean(boolean b) {
        out.write(b ? 1 : 0);
        return this;
    }

    public boolean readBoolean() { return readByte() != 0; }

    public int size() { return out.size(); }

    private byte readByte() { return in()[read++]; }

    private byte[] in() {
        // The bytes are fixed at the first read, so later writes are never read; Minecraft's
        // buffer reads them.
        if (in == null) in = out.toByteArray();
        return in;
    }
}
