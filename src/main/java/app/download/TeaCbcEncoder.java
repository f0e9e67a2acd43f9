/*
 * Encrypts one 8-byte block at a time in a chained mode and writes each result into a shared
 * output array. The caller fills block, key, chainBlock and output, then calls encryptBlock. Each
 * call advances outOffset by 8 and records the previous output position so the next block can
 * chain to it.
 */
package app.download;

import java.io.ByteArrayOutputStream;
import java.util.Random;

public final class TeaCbcEncoder {
    public static Random random = new Random();
    public byte[] block;
    public byte[] chainBlock;
    public byte[] key;
    public byte[] output;
    public ByteArrayOutputStream buffer = new ByteArrayOutputStream(8);
    public boolean firstBlock = true;
    public int position;
    public int outOffset;
    public int prevOffset;
    public int index;

    /**
     * Reads four bytes big-endian as an unsigned value, so bytes FF 00 00 01 give 4278190081.
     * Because j stays within 32 bits here, j>>>32 is 0 and the result equals j.
     */
    public static long readUnsignedInt(byte[] bArr, int i) {
        int i2 = i + 4;
        long j = 0;
        while (i < i2) {
            j = (j << 8) | (bArr[i] & 255);
            i++;
        }
        return (j & 4294967295L) | (j >>> 32);
    }

    /**
     * The block is first XORed with chainBlock for the first block, and with the previous 8 output
     * bytes after that. After 16 rounds the ciphertext is XORed with the old chainBlock, and
     * chainBlock then takes the pre-encryption block. Requires block and chainBlock of at least 8
     * bytes, a 16-byte key and room for 8 bytes at outOffset.
     */
    public final void encryptBlock() {
        for (int i = 0; i < 8; i++) {
            if (this.firstBlock) {
                byte[] bArr = this.block;
                bArr[i] = (byte) (bArr[i] ^ this.chainBlock[i]);
            } else {
                byte[] bArr2 = this.block;
                bArr2[i] = (byte) (bArr2[i] ^ this.output[this.prevOffset + i]);
            }
        }
        long readUnsignedInt = readUnsignedInt(this.block, 0);
        long readUnsignedInt2 = readUnsignedInt(this.block, 4);
        long readUnsignedInt3 = readUnsignedInt(this.key, 0);
        long readUnsignedInt4 = readUnsignedInt(this.key, 4);
        long readUnsignedInt5 = readUnsignedInt(this.key, 8);
        long readUnsignedInt6 = readUnsignedInt(this.key, 12);
        long j = 0;
        int i2 = 16;
        while (i2 > 0) {
            // Masking after each addition keeps the sum and both halves within unsigned 32 bits;
            // wider intermediates from the shifts do not change the low 32 bits.
            j = (j + 2654435769L) & 4294967295L;
            readUnsignedInt = (readUnsignedInt + ((((readUnsignedInt2 << 4) + readUnsignedInt3) ^ (readUnsignedInt2 + j)) ^ ((readUnsignedInt2 >>> 5) + readUnsignedInt4))) & 4294967295L;
            readUnsignedInt2 = (readUnsignedInt2 + ((((readUnsignedInt << 4) + readUnsignedInt5) ^ (readUnsignedInt + j)) ^ ((readUnsignedInt >>> 5) + readUnsignedInt6))) & 4294967295L;
            i2--;
        }
        this.buffer.reset();
        // Casting to int keeps the low 32 bits, and ByteArrayOutputStream.write keeps only the low
        // 8 bits of each shift, so the halves come out in big-endian order.
        int i3 = (int) readUnsignedInt;
        this.buffer.write(i3 >>> 24);
        this.buffer.write(i3 >>> 16);
        this.buffer.write(i3 >>> 8);
        this.buffer.write(i3);
        int i4 = (int) readUnsignedInt2;
        this.buffer.write(i4 >>> 24);
        this.buffer.write(i4 >>> 16);
        this.buffer.write(i4 >>> 8);
        this.buffer.write(i4);
        System.arraycopy(this.buffer.toByteArray(), 0, this.output, this.outOffset, 8);
        for (int i5 = 0; i5 < 8; i5++) {
            byte[] bArr3 = this.output;
            int i6 = this.outOffset;
            bArr3[i6 + i5] = (byte) (bArr3[i6 + i5] ^ this.chainBlock[i5]);
        }
        System.arraycopy(this.block, 0, this.chainBlock, 0, 8);
        this.prevOffset = this.outOffset;
        this.outOffset += 8;
        this.index = 0;
        this.firstBlock = false;
    }
}
