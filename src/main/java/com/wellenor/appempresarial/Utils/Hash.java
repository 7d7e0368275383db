/*
 * Produces password hashes in three ways: hex digests from any MessageDigest algorithm name, MD5
 * and SHA1 shortcuts built on that, and salted PBKDF2 encodings from one shared Spring Security
 * encoder. verificar chooses the checking method from the stored value's length, so rows saved
 * with either scheme can be checked.
 */
package com.wellenor.appempresarial.Utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.security.crypto.password.Pbkdf2PasswordEncoder;

public class Hash {
    private static final Logger log = LoggerFactory.getLogger(Hash.class);
    /**
     * Built once and shared by every call; pbkdf2 and verificar must use the same encoder settings
     * for stored encodings to match.
     */
    private static final Pbkdf2PasswordEncoder codificador = Pbkdf2PasswordEncoder.defaultsForSpringSecurity_v5_8();
    public static String getHash(String contrasena, String hashType){
        try {
            MessageDigest md = MessageDigest.getInstance(hashType);
            // getBytes uses the platform default charset, so the digest of a non-ASCII password
            // depends on it.
            byte[] array = md.digest(contrasena.getBytes());
            StringBuffer sb = new StringBuffer();
            // OR-ing 0x100 forces three hex digits whose last two are the byte, which keeps
            // leading zeros: byte 0x0a becomes 10a, and substring(1,3) gives 0a.
            for (int i = 0; i < array.length; ++i)
                sb.append(Integer.toHexString((array[i] & 0xFF) | 0x100).substring(1,3));
            return sb.toString();
        }catch(NoSuchAlgorithmException e) {
            log.info("Error de Hasheo");
            e.printStackTrace();
            // An unknown algorithm name gives null instead of a hash.
            return null;
        }
    }

    public static String md5(String contrasena){
        return getHash(contrasena, "MD5");
    }

    public static String sha1(String contrasena){
        return getHash(contrasena, "SHA1");
    }

    // PBKDF2 con sal aleatoria; el resultado guarda la sal junto al hash.
    public static String pbkdf2(String contrasena){
        return codificador.encode(contrasena);
    }

    // Las contraseñas guardadas antes de PBKDF2 son SHA1 sin sal (40 caracteres hex).
    public static boolean verificar(String contrasena, String contrasenaGuardada){
        if(contrasena == null || contrasenaGuardada == null)
            return false;
        if(contrasenaGuardada.length() == 40)
            return sha1(contrasena).equals(contrasenaGuardada);
        // Any other length goes to the PBKDF2 encoder's matches.
        return codificador.matches(contrasena, contrasenaGuardada);
    }
}
