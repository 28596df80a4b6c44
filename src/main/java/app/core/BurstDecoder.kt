package app.core

/**
 * BPTC(196,96) of DMR data bursts (ETSI TS 102 361-1 B.1.1): 12 data bytes in a 33-byte burst.
 * The 196 coded bits sit in burst bits 0..97 and 166..263, interleaved by (i * 181) mod 196.
 * Deinterleaved they form 13 rows of 15 bits after one reserved bit: rows 0..8 carry Hamming
 * (15,11,3) row checks, all 15 columns Hamming(13,9,3) column checks.
 */
object BurstDecoder {

    /** Decodes a 33-byte burst into 12 bytes, correcting one bad bit per row and column. */
    fun decode(burst: ByteArray): ByteArray {
        // A burst shorter than 33 bytes returns an empty array, not 12 bytes, so callers must
        // check the length of the result.
        if (burst.size < 33) return ByteArray(0)
        val raw = BooleanArray(196)
        for (i in 0 until 98) raw[i] = bit(burst, i)
        // The two halves of the coded bits are 68 burst bits apart, so raw bit 98 is burst bit 166
        // and raw bit 195 is burst bit 263.
        for (i in 98 until 196) raw[i] = bit(burst, i + 68)
        val d = BooleanArray(196)
        // Matrix bit a is read from raw bit (a * 181) mod 196. For example, a = 2 reads raw bit
        // 362 - 196 = 166.
        for (a in 0 until 196) d[a] = raw[(a * 181) % 196]
        // Two passes: a column fix can make a row fixable and the other way round.
        repeat(2) {
            // Column c holds matrix bits 1 + c, 16 + c, up to 181 + c. Every index is offset by 1
            // because matrix bit 0 is the reserved bit.
            for (c in 0 until 15) {
                val col = BooleanArray(13) { d[1 + c + it * 15] }
                if (correct(col, ::columnParity)) for (r in 0 until 13) d[1 + c + r * 15] = col[r]
            }
            // Only rows 0..8 are row code words. Rows 9..12 hold the column checks, so they are
            // corrected only by the column pass.
            for (r in 0 until 9) {
                val row = BooleanArray(15) { d[1 + r * 15 + it] }
                if (correct(row, ::rowParity)) for (k in 0 until 15) d[1 + r * 15 + k] = row[k]
            }
        }
        val out = ByteArray(12)
        // Bits are packed most significant first: data bit n goes to byte n / 8 under mask 0x80
        // ushr (n % 8). For example, n = 9 sets 0x40 of byte 1.
        dataPositions().forEachIndexed { n, pos -> if (d[pos]) out[n / 8] = (out[n / 8].toInt() or (0x80 ushr (n % 8))).toByte() }
        return out
    }

    /** Encodes 12 bytes into the coded bits of a 33-byte burst; sync and slot type stay zero. */
    fun encode(data: ByteArray): ByteArray {
        val d = BooleanArray(196)
        // Uses the same packing as decode. data needs at least 12 bytes, or the indexing throws.
        dataPositions().forEachIndexed { n, pos -> d[pos] = (data[n / 8].toInt() and (0x80 ushr (n % 8))) != 0 }
        for (r in 0 until 9) {
            val row = BooleanArray(15) { d[1 + r * 15 + it] }
            // The row checks are written into columns 11..14 before the columns are coded, so the
            // column checks also cover the row checks.
            rowParity(row).copyInto(d, 1 + r * 15 + 11)
        }
        for (c in 0 until 15) {
            val col = BooleanArray(13) { d[1 + c + it * 15] }
            columnParity(col).forEachIndexed { k, b -> d[1 + c + (9 + k) * 15] = b }
        }
        val raw = BooleanArray(196)
        // This is the inverse of decode's read, so encode followed by decode gives back the 12
        // data bytes.
        for (a in 0 until 196) raw[(a * 181) % 196] = d[a]
        val burst = ByteArray(33)
        for (i in 0 until 98) setBit(burst, i, raw[i])
        for (i in 98 until 196) setBit(burst, i + 68, raw[i])
        return burst
    }

    // Positions of the 96 data bits in the deinterleaved matrix (row 0 has 3 reserved bits).
    private fun dataPositions(): IntArray {
        val list = ArrayList<Int>(96)
        // Row 0 holds data only in matrix bits 4..11, which is 8 bits. Rows 1..8 add 11 bits each,
        // giving 8 + 88 = 96.
        for (a in 4..11) list.add(a)
        for (r in 1..8) for (a in 1 + r * 15 until 1 + r * 15 + 11) list.add(a)
        return list.toIntArray()
    }

    private fun rowParity(d: BooleanArray) = booleanArrayOf(
        d[0] xor d[1] xor d[2] xor d[3] xor d[5] xor d[7] xor d[8],
        d[1] xor d[2] xor d[3] xor d[4] xor d[6] xor d[8] xor d[9],
        d[2] xor d[3] xor d[4] xor d[5] xor d[7] xor d[9] xor d[10],
        d[0] xor d[1] xor d[2] xor d[4] xor d[6] xor d[7] xor d[10],
    )

    private fun columnParity(d: BooleanArray) = booleanArrayOf(
        d[0] xor d[1] xor d[3] xor d[5] xor d[6],
        d[0] xor d[1] xor d[2] xor d[4] xor d[6] xor d[7],
        d[0] xor d[1] xor d[2] xor d[3] xor d[5] xor d[7] xor d[8],
        d[0] xor d[2] xor d[4] xor d[5] xor d[8],
    )

    /** Fixes one wrong bit of a code word in place; true when a bit was flipped. */
    private fun correct(word: BooleanArray, parity: (BooleanArray) -> BooleanArray): Boolean {
        // k is the number of data bits: 11 for a row and 9 for a column. The last 4 bits of the
        // word are the checks.
        val k = word.size - 4
        if (syndrome(word, parity, k) == 0) return false
        // Tries each single flip in turn. With two or more wrong bits no flip clears the syndrome,
        // so the word is restored and false is returned.
        for (i in word.indices) {
            word[i] = !word[i]
            if (syndrome(word, parity, k) == 0) return true
            word[i] = !word[i]
        }
        return false
    }

    private fun syndrome(word: BooleanArray, parity: (BooleanArray) -> BooleanArray, k: Int): Int {
        var s = 0
        // Syndrome bit i is set when stored check bit i differs from the recomputed one. A value
        // of 0 means the word is consistent.
        parity(word).forEachIndexed { i, b -> if (b != word[k + i]) s = s or (1 shl i) }
        return s
    }

    private fun bit(b: ByteArray, i: Int) = (b[i / 8].toInt() and (0x80 ushr (i % 8))) != 0

    private fun setBit(b: ByteArray, i: Int, v: Boolean) {
        // Only sets bits, never clears them, so the target must start zeroed, as encode's fresh
        // array does.
        if (v) b[i / 8] = (b[i / 8].toInt() or (0x80 ushr (i % 8))).toByte()
    }
}
