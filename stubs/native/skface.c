/*
 * Stand-in for the native side of the SKFace face SDK (libSKFace.so, not served), behind the project's own
 * com.lordelin.skface.SKFace (which declares these natives and loads "SKFace").
 *
 * - Init always refuses: the licence server cannot be reached, so the init callback reports a refusal and init
 *   returns false (the licence check stays in force).
 * - Detect finds no faces (an empty FaceStruct[]); registration, video tracking and person edits are refused or
 *   find nothing; release frees nothing.
 * - Feature compare computes a real similarity of two feature strings: the cosine of the two vectors, where a
 *   feature is a list of numbers ("0.1,0.2 ..." separated by commas, semicolons or spaces) or Base64 of
 *   little-endian float32 values; features of different lengths, or that cannot be read, give 0.
 *
 * Built for the machine that runs the build (x86-64 or Arm) with the system C compiler; see build.sh.
 */
#include <jni.h>
#include <math.h>
#include <stdarg.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define FN(name) Java_com_lordelin_skface_SKFace_SKFace_1##name

static float face_threshold = 0.7f;

/* ---- features ---- */

static int parse_numbers(const char *s, double **out) {
    size_t cap = 64, n = 0;
    double *v = malloc(cap * sizeof(double));
    const char *p = s;
    if (!v) return -1;
    while (*p) {
        char *end;
        double d;
        while (*p == ',' || *p == ';' || *p == ' ' || *p == '\t' || *p == '\n' || *p == '\r' || *p == '[' || *p == ']') p++;
        if (!*p) break;
        d = strtod(p, &end);
        if (end == p || !isfinite(d)) { free(v); return -1; }
        if (n == cap) {
            double *w = realloc(v, (cap *= 2) * sizeof(double));
            if (!w) { free(v); return -1; }
            v = w;
        }
        v[n++] = d;
        p = end;
    }
    if (n == 0) { free(v); return -1; }
    *out = v;
    return (int) n;
}

static int b64_value(char c) {
    if (c >= 'A' && c <= 'Z') return c - 'A';
    if (c >= 'a' && c <= 'z') return c - 'a' + 26;
    if (c >= '0' && c <= '9') return c - '0' + 52;
    if (c == '+' || c == '-') return 62;
    if (c == '/' || c == '_') return 63;
    return -1;
}

static int parse_base64_floats(const char *s, double **out) {
    size_t len = strlen(s), n = 0, i;
    unsigned char *bytes = malloc(len * 3 / 4 + 3);
    uint32_t acc = 0;
    int bits = 0, count;
    double *v;
    if (!bytes) return -1;
    for (i = 0; i < len; i++) {
        int val;
        if (s[i] == '=' || s[i] == '\n' || s[i] == '\r') continue;
        val = b64_value(s[i]);
        if (val < 0) { free(bytes); return -1; }
        acc = (acc << 6) | (uint32_t) val;
        bits += 6;
        if (bits >= 8) {
            bits -= 8;
            bytes[n++] = (unsigned char) ((acc >> bits) & 0xFF);
        }
    }
    if (n < 4 || n % 4 != 0) { free(bytes); return -1; }
    count = (int) (n / 4);
    v = malloc((size_t) count * sizeof(double));
    if (!v) { free(bytes); return -1; }
    for (i = 0; i < (size_t) count; i++) {
        uint32_t u = (uint32_t) bytes[4 * i] | ((uint32_t) bytes[4 * i + 1] << 8)
                     | ((uint32_t) bytes[4 * i + 2] << 16) | ((uint32_t) bytes[4 * i + 3] << 24);
        float f;
        memcpy(&f, &u, sizeof f);
        if (!isfinite(f)) { free(bytes); free(v); return -1; }
        v[i] = f;
    }
    free(bytes);
    *out = v;
    return count;
}

static int parse_feature(const char *s, double **out) {
    int n = parse_numbers(s, out);
    if (n > 0) return n;
    return parse_base64_floats(s, out);
}

/* Cosine similarity of two features; 0 when they cannot be compared. */
static float compare_features(const char *a, const char *b) {
    double *va = NULL, *vb = NULL, dot = 0, na = 0, nb = 0;
    int la = parse_feature(a, &va), lb = parse_feature(b, &vb), i;
    float result = 0.0f;
    if (la > 0 && la == lb) {
        for (i = 0; i < la; i++) {
            dot += va[i] * vb[i];
            na += va[i] * va[i];
            nb += vb[i] * vb[i];
        }
        if (na > 0 && nb > 0) result = (float) (dot / (sqrt(na) * sqrt(nb)));
    }
    free(va);
    free(vb);
    return result;
}

/* ---- helpers ---- */

static jobjectArray no_faces(JNIEnv *env) {
    jclass cls = (*env)->FindClass(env, "com/lordelin/skface/FaceStruct");
    if (!cls) return NULL;
    return (*env)->NewObjectArray(env, 0, cls, NULL);
}

static void call_void(JNIEnv *env, jobject obj, const char *name, const char *sig, ...) {
    jclass cls;
    jmethodID mid;
    va_list args;
    if (!obj) return;
    cls = (*env)->GetObjectClass(env, obj);
    mid = (*env)->GetMethodID(env, cls, name, sig);
    if (!mid) return;
    va_start(args, sig);
    (*env)->CallVoidMethodV(env, obj, mid, args);
    va_end(args);
}

/* ---- licence ---- */

JNIEXPORT jboolean JNICALL FN(InitSDK)(JNIEnv *env, jobject self, jstring key, jstring secret, jstring os,
                                       jstring model, jstring version, jobject callback) {
    /* "授权失败" (authorisation refused) as the SDK writes non-ASCII text: \uXXXX escapes. */
    jstring msg = (*env)->NewStringUTF(env, "\\u6388\\u6743\\u5931\\u8d25: licence server not reachable");
    call_void(env, callback, "SDKInitCallback", "(ILjava/lang/String;)V", (jint) 1004, msg);
    return JNI_FALSE;
}

JNIEXPORT void JNICALL FN(ReleaseSDK)(JNIEnv *env, jobject self) {
}

JNIEXPORT jboolean JNICALL FN(SetServer)(JNIEnv *env, jobject self, jstring url) {
    return JNI_TRUE;
}

/* ---- tracking and detection ---- */

JNIEXPORT jboolean JNICALL FN(VideoTrackInit)(JNIEnv *env, jobject self, jint w, jint h, jint mode, jboolean mirror,
                                              jint angle, jboolean anticlockwise90) {
    return JNI_FALSE;
}

JNIEXPORT jint JNICALL FN(GetVideoFaceNum)(JNIEnv *env, jobject self, jbyteArray data, jint type) {
    return 0;
}

JNIEXPORT jboolean JNICALL FN(StrangerShortMemory)(JNIEnv *env, jobject self, jboolean open) {
    return JNI_TRUE;
}

JNIEXPORT void JNICALL FN(PersonEnterCallback)(JNIEnv *env, jobject self, jobject cb) {
}

JNIEXPORT void JNICALL FN(PersonLeaveCallback)(JNIEnv *env, jobject self, jobject cb) {
}

JNIEXPORT void JNICALL FN(NetDBSyncProCallback)(JNIEnv *env, jobject self, jobject cb) {
}

JNIEXPORT void JNICALL FN(NetRegisteredPersonNumCallbackInterface)(JNIEnv *env, jobject self, jobject cb) {
}

/* SKFace_FaceVideoTrackYUV(FaceStruct[], int): fills nothing, as no face is tracked. */
JNIEXPORT void JNICALL Java_com_lordelin_skface_SKFace_SKFace_1FaceVideoTrackYUV___3Lcom_lordelin_skface_FaceStruct_2I(
        JNIEnv *env, jobject self, jobjectArray faces, jint count) {
}

/* SKFace_FaceVideoTrackYUV(byte[], int): no faces. */
JNIEXPORT jobjectArray JNICALL Java_com_lordelin_skface_SKFace_SKFace_1FaceVideoTrackYUV___3BI(
        JNIEnv *env, jobject self, jbyteArray data, jint type) {
    return no_faces(env);
}

JNIEXPORT jobjectArray JNICALL FN(FaceImageDetect)(JNIEnv *env, jobject self, jbyteArray data, jint w, jint h,
                                                   jint angle, jboolean feature, jboolean liveness, jboolean quality) {
    return no_faces(env);
}

JNIEXPORT jint JNICALL FN(FaceVideoLiveDetectYUV)(JNIEnv *env, jobject self, jint isNIR, jbyteArray yuv,
                                                 jint offsetRgb, jint angle) {
    return -1;
}

/* ---- compare ---- */

JNIEXPORT jfloat JNICALL FN(FaceFeatureCompare)(JNIEnv *env, jobject self, jstring a, jstring b) {
    const char *ca, *cb;
    float r;
    if (!a || !b) return 0.0f;
    ca = (*env)->GetStringUTFChars(env, a, NULL);
    cb = (*env)->GetStringUTFChars(env, b, NULL);
    r = (ca && cb) ? compare_features(ca, cb) : 0.0f;
    if (ca) (*env)->ReleaseStringUTFChars(env, a, ca);
    if (cb) (*env)->ReleaseStringUTFChars(env, b, cb);
    return r;
}

JNIEXPORT void JNICALL FN(SetFaceThreshold)(JNIEnv *env, jobject self, jfloat t) {
    face_threshold = t;
}

/* ---- persons (the device database is empty) ---- */

JNIEXPORT void JNICALL FN(StartRegPerson)(JNIEnv *env, jobject self, jint type, jstring name, jint sex, jint y,
                                          jint m, jint d, jstring detail, jstring group, jint x0, jint y0, jint w,
                                          jint h, jobject callback) {
    /* "未授权" (not authorised): registration needs an authorised SDK. */
    jstring msg = (*env)->NewStringUTF(env, "\\u672a\\u6388\\u6743");
    jstring id = (*env)->NewStringUTF(env, "");
    call_void(env, callback, "RegPersonStateCallback", "(ILjava/lang/String;Ljava/lang/String;)V", (jint) 5012, msg, id);
}

JNIEXPORT jint JNICALL FN(StopRegPerson)(JNIEnv *env, jobject self) {
    return 0;
}

JNIEXPORT jint JNICALL FN(SetPersonName)(JNIEnv *env, jobject self, jstring id, jstring name) {
    return -1;
}

JNIEXPORT jint JNICALL FN(SetPersonSex)(JNIEnv *env, jobject self, jstring id, jint sex) {
    return -1;
}

JNIEXPORT jint JNICALL FN(SetPersonBirthday)(JNIEnv *env, jobject self, jstring id, jint y, jint m, jint d) {
    return -1;
}

JNIEXPORT jint JNICALL FN(SetPersonDetailsInfo)(JNIEnv *env, jobject self, jstring id, jstring info) {
    return -1;
}

JNIEXPORT jint JNICALL FN(DelPerson)(JNIEnv *env, jobject self, jstring id) {
    return -1;
}

JNIEXPORT jint JNICALL FN(GetPersonDataBaseNum)(JNIEnv *env, jobject self) {
    return 0;
}

JNIEXPORT jstring JNICALL FN(GetPersonInfo)(JNIEnv *env, jobject self, jstring id) {
    return (*env)->NewStringUTF(env, "[]");
}

JNIEXPORT jstring JNICALL FN(GetPersonList)(JNIEnv *env, jobject self, jint offset, jint limit) {
    return (*env)->NewStringUTF(env, "[]");
}

JNIEXPORT jboolean JNICALL FN(UseLocalFaceFolder)(JNIEnv *env, jobject self, jboolean use) {
    return JNI_TRUE;
}

JNIEXPORT jstring JNICALL FN(GetDevicePersonStructure)(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "{\"id\":\"0\",\"name\":\"\",\"children\":[]}");
}

JNIEXPORT jstring JNICALL FN(PersonLocalID2ServerID)(JNIEnv *env, jobject self, jstring id) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL FN(GroupID2GroupPath)(JNIEnv *env, jobject self, jstring id) {
    return (*env)->NewStringUTF(env, "");
}

/* ---- device and versions ---- */

JNIEXPORT jstring JNICALL FN(GetDeviceName)(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "SKFace stand-in");
}

JNIEXPORT jstring JNICALL FN(GetDeviceUniqueID)(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL FN(GetSoVersion)(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "V0.0.0");
}

JNIEXPORT jstring JNICALL FN(GetSDKVersion)(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "V0.0.0");
}

JNIEXPORT jstring JNICALL FN(GetModelVersion)(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "V0.0.0");
}
