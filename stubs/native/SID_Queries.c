/*
 * Stand-in for the native library SID_Queries.dll, which is Windows-only and
 * cannot be had here. Built by gcc as a shared library that keeps the file
 * name SID_Queries.dll. Where the real library reads the Windows service
 * registry, this one reads this machine's /etc/oratab.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define ORATAB "/etc/oratab"

/*
 * Reads the SID:HOME:... lines of ORATAB, skipping lines that start with '#'
 * and blank lines, into {sid0, home0, sid1, home1, ...}. Returns the number
 * of strings, or -1 when the file cannot be opened.
 */
static int readOratab(char ***pairs)
{
   FILE *f = fopen(ORATAB, "r");
   char line[1024];
   char *sid, *home;
   int n = 0;

   *pairs = NULL;
   if (f == NULL)
      return -1;
   while (fgets(line, sizeof line, f) != NULL) {
      line[strcspn(line, "\n")] = '\0';
      if (line[0] == '#' || line[strspn(line, " \t\r\f\v")] == '\0')
         continue;
      sid = strtok(line, ":");
      home = strtok(NULL, ":");
      if (home == NULL)
         continue;
      *pairs = realloc(*pairs, (n + 2) * sizeof(char *));
      (*pairs)[n++] = strdup(sid);
      (*pairs)[n++] = strdup(home);
   }
   fclose(f);
   return n;
}

static void freePairs(char **pairs, int n)
{
   int i;

   for (i = 0; i < n; i++)
      free(pairs[i]);
   free(pairs);
}

/*
 * Throws OiilNativeException with the key string that the queries map to
 * their exception texts.
 */
static void throwNative(JNIEnv *env, const char *key)
{
   jclass cls = (*env)->FindClass(env, "oracle/sysman/oii/oiil/OiilNativeException");

   if (cls != NULL)
      (*env)->ThrowNew(env, cls, key);
}

static jobjectArray newStringArray(JNIEnv *env, int size)
{
   return (*env)->NewObjectArray(env, size, (*env)->FindClass(env, "java/lang/String"), NULL);
}

static void setString(JNIEnv *env, jobjectArray array, int i, const char *s)
{
   jstring js = (*env)->NewStringUTF(env, s);

   (*env)->SetObjectArrayElement(env, array, i, js);
   (*env)->DeleteLocalRef(env, js);
}

/*
 * Returns {sid0, home0, sid1, home1, ...}.
 */
JNIEXPORT jobjectArray JNICALL
Java_W32LocateSidNative_w32LocateSidHome(JNIEnv *env, jobject self)
{
   char **pairs;
   int n = readOratab(&pairs);
   jobjectArray result;
   int i;

   if (n < 0) {
      throwNative(env, "SidQueriesGetAllServicesException");
      return NULL;
   }
   result = newStringArray(env, n);
   for (i = 0; i < n; i++)
      setString(env, result, i, pairs[i]);
   freePairs(pairs, n);
   return result;
}

/*
 * Returns the SIDs whose home equals oracle_home, in file order; oracle_base
 * is not used.
 */
JNIEXPORT jobjectArray JNICALL
Java_w32AvailSIDNative_getAvailableSID(JNIEnv *env, jobject self,
                                       jstring oracle_home, jstring oracle_base)
{
   char **pairs;
   int n = readOratab(&pairs);
   const char *home;
   jobjectArray result;
   int i, count = 0;

   if (n < 0) {
      throwNative(env, "RegistryAccessErrorException");
      return NULL;
   }
   home = (*env)->GetStringUTFChars(env, oracle_home, NULL);
   for (i = 0; i < n; i += 2)
      if (strcmp(pairs[i + 1], home) == 0)
         count++;
   result = newStringArray(env, count);
   count = 0;
   for (i = 0; i < n; i += 2)
      if (strcmp(pairs[i + 1], home) == 0)
         setString(env, result, count++, pairs[i]);
   (*env)->ReleaseStringUTFChars(env, oracle_home, home);
   freePairs(pairs, n);
   return result;
}
