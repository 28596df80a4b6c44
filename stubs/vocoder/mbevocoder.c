/*
 * Stand-in for libmbevocoder, the native AMBE vocoder that com.example.mbev.Vocoder loads.
 * It is NOT AMBE: a plain codec that keeps a frame's level and its coarse shape.
 *
 * Frame: 160 PCM samples (20 ms at 8 kHz) <-> 9 bytes (72 bits):
 *   byte 0       level: the frame's RMS on a square-root scale, rms = (level * 181 / 255)^2
 *   60 bits      15 shape points (4-bit signed, -8..7): the samples at 15 evenly spaced positions,
 *                scaled by their largest magnitude
 *   4 bits       check: the sum of the other 17 nibbles, mod 16
 * Decoding interpolates the 15 points linearly and scales the result to the coded RMS; a frame
 * whose check fails still decodes and counts as one error (lastErrs).
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define FRAME 160
#define BYTES 9
#define POINTS 15

typedef struct {
    int last_errs;
} vocoder;

/* Plain helpers, so that the library needs nothing beyond libc. */
static double root(double x) {
    if (x <= 0) {
        return 0;
    }
    double r = x > 1 ? x : 1;
    for (int i = 0; i < 60; i++) {
        r = 0.5 * (r + x / r);
    }
    return r;
}

static long round_half(double x) {
    return x < 0 ? -(long) (-x + 0.5) : (long) (x + 0.5);
}

static double magnitude(double x) {
    return x < 0 ? -x : x;
}

static int point_pos(int k) {
    return (k * (FRAME - 1) + (POINTS - 1) / 2) / (POINTS - 1);
}

static int get_nibble(const unsigned char *b, int i) {
    return (i % 2 == 0) ? (b[i / 2] >> 4) & 15 : b[i / 2] & 15;
}

static void set_nibble(unsigned char *b, int i, int v) {
    if (i % 2 == 0) {
        b[i / 2] = (unsigned char) ((b[i / 2] & 0x0F) | ((v & 15) << 4));
    } else {
        b[i / 2] = (unsigned char) ((b[i / 2] & 0xF0) | (v & 15));
    }
}

static void encode_frame(const jshort *pcm, unsigned char *out) {
    double sum = 0;
    int k, i;
    for (i = 0; i < FRAME; i++) {
        sum += (double) pcm[i] * pcm[i];
    }
    double rms = root(sum / FRAME);
    int level = (int) round_half(root(rms) * 255.0 / 181.0);
    if (level > 255) {
        level = 255;
    }
    memset(out, 0, BYTES);
    out[0] = (unsigned char) level;
    double peak = 0;
    for (k = 0; k < POINTS; k++) {
        double m = magnitude((double) pcm[point_pos(k)]);
        if (m > peak) {
            peak = m;
        }
    }
    for (k = 0; k < POINTS; k++) {
        int q = 0;
        if (peak > 0) {
            q = (int) round_half(pcm[point_pos(k)] / peak * 7.0);
        }
        if (q < -8) {
            q = -8;
        }
        if (q > 7) {
            q = 7;
        }
        set_nibble(out, 2 + k, q & 15);
    }
    int check = 0;
    for (i = 0; i < 17; i++) {
        check += get_nibble(out, i);
    }
    set_nibble(out, 17, check & 15);
}

static int decode_frame(const unsigned char *in, jshort *pcm) {
    int k, i, errs = 0, check = 0;
    for (i = 0; i < 17; i++) {
        check += get_nibble(in, i);
    }
    if ((check & 15) != get_nibble(in, 17)) {
        errs = 1;
    }
    double r = in[0] * 181.0 / 255.0;
    double rms = r * r;
    double shape[FRAME];
    double points[POINTS];
    for (k = 0; k < POINTS; k++) {
        int q = get_nibble(in, 2 + k);
        points[k] = q >= 8 ? q - 16 : q;
    }
    double energy = 0;
    for (k = 0; k < POINTS - 1; k++) {
        int a = point_pos(k), b = point_pos(k + 1);
        for (i = a; i <= b; i++) {
            double t = b > a ? (double) (i - a) / (b - a) : 0;
            shape[i] = points[k] + (points[k + 1] - points[k]) * t;
        }
    }
    for (i = 0; i < FRAME; i++) {
        energy += shape[i] * shape[i];
    }
    if (energy <= 0 && rms >= 1.0) {
        /* No shape survived (e.g. a tone sampled at its zero crossings): keep the level. */
        for (i = 0; i < FRAME; i++) {
            shape[i] = (i % 2 == 0) ? 1.0 : -1.0;
        }
        energy = FRAME;
    }
    double scale = (energy > 0 && rms >= 1.0) ? rms / root(energy / FRAME) : 0;
    for (i = 0; i < FRAME; i++) {
        double v = shape[i] * scale;
        if (v > 32767) {
            v = 32767;
        }
        if (v < -32768) {
            v = -32768;
        }
        pcm[i] = (jshort) round_half(v);
    }
    return errs;
}

JNIEXPORT jlong JNICALL Java_com_example_mbev_Vocoder_nNew(JNIEnv *env, jobject self) {
    vocoder *v = (vocoder *) calloc(1, sizeof(vocoder));
    return (jlong) (intptr_t) v;
}

JNIEXPORT jbyteArray JNICALL Java_com_example_mbev_Vocoder_nEncode(JNIEnv *env, jobject self, jlong handle,
                                                                   jshortArray pcm160) {
    jshort pcm[FRAME];
    unsigned char out[BYTES];
    memset(pcm, 0, sizeof(pcm));
    jsize n = (*env)->GetArrayLength(env, pcm160);
    (*env)->GetShortArrayRegion(env, pcm160, 0, n < FRAME ? n : FRAME, pcm);
    encode_frame(pcm, out);
    jbyteArray result = (*env)->NewByteArray(env, BYTES);
    (*env)->SetByteArrayRegion(env, result, 0, BYTES, (const jbyte *) out);
    return result;
}

JNIEXPORT jshortArray JNICALL Java_com_example_mbev_Vocoder_nDecode(JNIEnv *env, jobject self, jlong handle,
                                                                    jbyteArray ambe) {
    vocoder *v = (vocoder *) (intptr_t) handle;
    unsigned char in[BYTES];
    jshort pcm[FRAME];
    memset(in, 0, sizeof(in));
    jsize n = (*env)->GetArrayLength(env, ambe);
    (*env)->GetByteArrayRegion(env, ambe, 0, n < BYTES ? n : BYTES, (jbyte *) in);
    int errs = decode_frame(in, pcm);
    /* A short frame is a damaged one. */
    if (n < BYTES) {
        errs++;
    }
    if (v != NULL) {
        v->last_errs = errs;
    }
    jshortArray result = (*env)->NewShortArray(env, FRAME);
    (*env)->SetShortArrayRegion(env, result, 0, FRAME, pcm);
    return result;
}

JNIEXPORT jint JNICALL Java_com_example_mbev_Vocoder_nLastErrs(JNIEnv *env, jobject self, jlong handle) {
    vocoder *v = (vocoder *) (intptr_t) handle;
    return v != NULL ? v->last_errs : 0;
}

JNIEXPORT void JNICALL Java_com_example_mbev_Vocoder_nFree(JNIEnv *env, jobject self, jlong handle) {
    free((void *) (intptr_t) handle);
}
