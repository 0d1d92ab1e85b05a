/*
 * Builds a small PKI for TLS tests in a fresh temporary directory by running the JDK's keytool as
 * child processes. The result is a self-signed CA, a localhost key whose certificate the CA signs,
 * and PKCS12 stores holding them. The constructor runs every step in a fixed order, since each
 * keytool call reads files the earlier ones wrote. The localhost key is then taken out of its
 * store and rewritten as an encrypted PEM key with the Globus OpenSSLKey classes. keytool() adds
 * the store type and the one shared store password to every command.
 */
package org.solneno.ntf;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.globus.gsi.OpenSSLKey;
import org.globus.gsi.bc.BouncyCastleOpenSSLKey;

/**
 * Test credentials made at run time with keytool: a CA, a certificate for localhost signed by it,
 * the PKCS12 stores of both, and the PEM files SSLService reads.
 */
public class TestCredentials {

	/**
	 * Password of every store made here; keytool is given no separate key password, so the key
	 * entries are protected by it as well.
	 */
	public static final String STORE_PASS = "changeit";
	public static final String KEY_PASS_PHRASE = "pass phrase";

	/**
	 * Temporary directory holding every file below; nothing here deletes it.
	 */
	public final File dir;
	/** CA certificate, PEM. */
	public final File caPem;
	/** Directory holding the CA certificate as ca.0. */
	public final File caDir;
	/** Certificate for localhost, then its key encrypted with KEY_PASS_PHRASE, PEM; and each on its own. */
	public final File certAndKeyPem, certPem, keyPem;
	/** Key store (PKCS12) with the localhost key and its chain. */
	public final File keyStore;
	/** Trust store (PKCS12) with the CA certificate. */
	public final File trustStore;

	public TestCredentials() throws Exception {
		dir = Files.createTempDirectory("wsn-tls").toFile();
		caPem = new File(dir, "ca.pem");
		caDir = new File(dir, "certificates");
		certAndKeyPem = new File(dir, "localhost.pem");
		certPem = new File(dir, "localhost.crt");
		keyPem = new File(dir, "localhost.key");
		keyStore = new File(dir, "localhost.p12");
		trustStore = new File(dir, "trust.p12");
		File caStore = new File(dir, "ca.p12");
		File request = new File(dir, "localhost.csr");

		// bc:c gives the certificate the CA basic constraint, so certificates it signs can chain
		// to it; every certificate made here is valid for two days.
		keytool("-genkeypair", "-alias", "ca", "-keyalg", "RSA", "-dname", "CN=WSN Test CA", "-ext", "bc:c",
				"-validity", "2", "-keystore", caStore.getPath());
		keytool("-exportcert", "-rfc", "-alias", "ca", "-keystore", caStore.getPath(), "-file", caPem.getPath());
		keytool("-genkeypair", "-alias", "localhost", "-keyalg", "RSA", "-dname", "CN=localhost",
				"-validity", "2", "-keystore", keyStore.getPath());
		// The localhost certificate comes from a signing request that the CA key signs, with a DNS
		// subject alternative name of localhost so host name checks against localhost pass.
		keytool("-certreq", "-alias", "localhost", "-keystore", keyStore.getPath(), "-file", request.getPath());
		keytool("-gencert", "-rfc", "-alias", "ca", "-keystore", caStore.getPath(), "-infile", request.getPath(),
				"-outfile", certPem.getPath(), "-ext", "san=dns:localhost", "-validity", "2");
		// The CA certificate must already be in the key store when the signed certificate replaces
		// the self-signed one under the localhost alias, or keytool cannot build the chain and the
		// import fails.
		keytool("-importcert", "-noprompt", "-alias", "ca", "-file", caPem.getPath(), "-keystore", keyStore.getPath());
		keytool("-importcert", "-alias", "localhost", "-file", certPem.getPath(), "-keystore", keyStore.getPath());
		keytool("-importcert", "-noprompt", "-alias", "ca", "-file", caPem.getPath(), "-keystore", trustStore.getPath());

		caDir.mkdir();
		Files.copy(caPem.toPath(), new File(caDir, "ca.0").toPath());

		KeyStore store = KeyStore.getInstance("PKCS12");
		try (FileInputStream in = new FileInputStream(keyStore)) {
			store.load(in, STORE_PASS.toCharArray());
		}
		// The key's password is the store password, since keytool was given only -storepass.
		OpenSSLKey key = new BouncyCastleOpenSSLKey((PrivateKey) store.getKey("localhost", STORE_PASS.toCharArray()));
		// Encrypting before writeTo makes the PEM key file hold the key encrypted with
		// KEY_PASS_PHRASE.
		key.encrypt(KEY_PASS_PHRASE);
		try (OutputStream out = new FileOutputStream(keyPem)) {
			key.writeTo(out);
		}
		// Certificate first, then the encrypted key, in one PEM file.
		try (OutputStream out = new FileOutputStream(certAndKeyPem)) {
			out.write(Files.readAllBytes(certPem.toPath()));
			out.write(Files.readAllBytes(keyPem.toPath()));
		}
	}

	private static void keytool(String... args) throws Exception {
		List<String> command = new ArrayList<String>();
		command.add(new File(System.getProperty("java.home"), "bin/keytool").getPath());
		command.addAll(Arrays.asList(args));
		command.addAll(Arrays.asList("-storetype", "PKCS12", "-storepass", STORE_PASS));
		// Standard error is merged into standard output and read to its end before waitFor, so a
		// full pipe can't block keytool; on a non-zero exit, that text and the command go into the
		// exception.
		Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
		String output = new String(p.getInputStream().readAllBytes());
		if (p.waitFor() != 0)
			throw new IllegalStateException(command + ": " + output);
	}
}
