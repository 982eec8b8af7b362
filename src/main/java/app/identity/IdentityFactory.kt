/*
 * Creates, reads and fingerprints identities, each made of an EC private key and an X.509
 * certificate held in an IdentityBundle. generate makes a fresh secp256r1 key pair and a
 * self-signed certificate for it. fromBytes rebuilds a bundle from a versioned binary layout, and
 * publicKeyHash digests a certificate's public key. The functions share no state, so any call
 * order works.
 */
package app.identity

import util.Base64Codec
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Date
import java.util.regex.Pattern

/** Device identities; Java reaches the functions as statics and keeps an instance as the companion. */
class IdentityFactory {
    companion object {
        @JvmStatic
        fun generate(): IdentityBundle {
            // Key generation and the serial number both draw from Base64Codec.random.
            val keyPairGen = KeyPairGenerator.getInstance("EC")
            val spec = ECGenParameterSpec("secp256r1")
            val random = Base64Codec.random
            keyPairGen.initialize(spec, random)
            val keyPair = keyPairGen.generateKeyPair()

            // Characters other than letters, digits, space, underscore, dot and hyphen become
            // underscores; a blank result falls back to the default name.
            val rawName = Pattern.compile("[^A-Za-z0-9 _.-]").matcher("exampleapp").replaceAll("_")
            val safeName = if (rawName.isBlank()) "exampleapp" else rawName
            val x500 = X500Name("CN=$safeName")
            val now = System.currentTimeMillis()
            // The 20L keeps the product in Long: 20 × 365 days is 630,720,000,000 ms, which is
            // beyond Int range, and leap days are not counted.
            val validity = 20L * 365 * 24 * 60 * 60 * 1000
            // A BigInteger built from 63 random bits is never negative.
            val serial = BigInteger(63, random)
            // notBefore is one day (86,400,000 ms, within Int range) before now, so a checker
            // whose clock runs up to a day behind still sees the certificate as valid.
            val notBefore = Date(now - 24 * 60 * 60 * 1000)
            val notAfter = Date(now + validity)

            // The subject and issuer are the same name, and the builder is signed with the key
            // pair's own private key, so the certificate is self-signed.
            val certBuilder = JcaX509v3CertificateBuilder(
                x500,
                serial,
                notBefore,
                notAfter,
                x500,
                keyPair.public
            )
            val signer = JcaContentSignerBuilder("SHA256withECDSA").build(keyPair.private)
            val cert = JcaX509CertificateConverter().getCertificate(certBuilder.build(signer))

            return IdentityBundle(keyPair.private, cert)
        }

        @JvmStatic
        fun fromBytes(raw: ByteArray): IdentityBundle {
            // The layout is one unsigned version byte equal to 1, a big-endian int key length, the
            // PKCS#8 key bytes, a big-endian int certificate length, and then the certificate
            // bytes; any trailing bytes are ignored.
            DataInputStream(ByteArrayInputStream(raw)).use { input ->
                val version = input.readUnsignedByte().toInt()
                if (version != 1) {
                    throw IllegalArgumentException("unknown identity format")
                }
                val keyLen = input.readInt()
                val keyBytes = ByteArray(keyLen)
                // readFully throws EOFException when fewer than keyLen bytes remain; a negative
                // length fails when the array is allocated.
                input.readFully(keyBytes)

                val certLen = input.readInt()
                val certBytes = ByteArray(certLen)
                input.readFully(certBytes)

                val keySpec = PKCS8EncodedKeySpec(keyBytes)
                // The key must be an EC key; KeyFactory rejects other PKCS#8 keys.
                val privateKey = KeyFactory.getInstance("EC").generatePrivate(keySpec)
                val cert = CertificateFactory.getInstance("X.509")
                    .generateCertificate(ByteArrayInputStream(certBytes)) as X509Certificate
                return IdentityBundle(privateKey, cert)
            }
        }

        @JvmStatic
        fun publicKeyHash(cert: X509Certificate): ByteArray {
            // The hash covers the DER SubjectPublicKeyInfo, so it is 32 bytes and is the same for
            // every certificate that carries this key.
            val spki = cert.publicKey.encoded
            return MessageDigest.getInstance("SHA-256").digest(spki)
        }
    }
}
