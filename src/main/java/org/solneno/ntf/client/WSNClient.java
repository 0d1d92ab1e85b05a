package org.solneno.ntf.client;

import java.net.MalformedURLException;

import javax.xml.namespace.QName;

import org.solneno.core.sdk.security.AuthenticationModule;
import org.solneno.ntf.consumer.jaxws.NbHandlerResolver;
import org.brabelia.schemas.ntf._2011._04.QCGNotification;

public class WSNClient {

	private boolean				useWSA;
	
	private QCGNotification		service;
	
	private String				notificationBrokerURL;
	
	private AuthenticationModule	transportLayerAM;
	
	private AuthenticationModule    messageLayerAM;
	
	/**
	 * Each getter call replaces the value, leaving the manager this client created most recently.
	 */
	private WSNSubscriber			subscriber;
	
	private WSNPublisher				publisher;
	
	private WSNPullPointManager 		pullpoint;
	
	private WSNCurrentMessageManager	currentmessage;
	
	/**
	 * Handed to the managers so they can read this client's settings without public getters. Only
	 * WSNClient can create one, because the constructor is private.
	 */
	private PrivateMethods 			pm;
	
	/**
	 * Class that contains all the getters for elements in the enclosing class
	 * that other classes need to access.
	 * 
	 */
	protected class PrivateMethods
	{

		protected boolean isUseWSA() {
			return useWSA;
		}

		protected QCGNotification getService() {
			return service;
		}

		protected String getNotificationBrokerURL() {
			return notificationBrokerURL;
		}

		protected AuthenticationModule getTransportLayerAM() {
			return transportLayerAM;
		}

		protected AuthenticationModule getMessageLayerAM() {
			return messageLayerAM;
		}

		private PrivateMethods() {
		}
		
	}
	
	/**
	 * Constructor with notification broker URL
	 * 
	 * @param notificationBrokerURL
	 */
	public WSNClient(String notificationBrokerURL) throws MalformedURLException {
		// Defaults to WS-Addressing enabled and no authentication modules.
		this(notificationBrokerURL, true, null, null);
	}
	
	/**
	 * Constructor with notification broker URL and authentication modules
	 * 
	 * @param notificationBrokerURL
	 * @param transportLayerAM
	 * @param messageLayerAM
	 */
	public WSNClient(String notificationBrokerURL, AuthenticationModule transportLayerAM, AuthenticationModule messageLayerAM) throws MalformedURLException {
		this(notificationBrokerURL, true, transportLayerAM, messageLayerAM);
	}
		
	/**
	 * 
	 * Constructor with default WSDL and authentication modules
	 * 
	 * @param useWSA boolean to enable/disable Web Services Addressing
	 * @param notificationBrokerURL
	 * @param transportLayerAM
	 * @param messageLayerAM
	 * @throws MalformedURLException
	 */
	public WSNClient(String notificationBrokerURL, boolean useWSA, AuthenticationModule transportLayerAM, AuthenticationModule messageLayerAM) throws MalformedURLException {
		this.notificationBrokerURL	= notificationBrokerURL;
		this.useWSA					= useWSA;
		this.transportLayerAM		= transportLayerAM;
		this.messageLayerAM			= messageLayerAM;
		
		// The WSDL is loaded from the classpath. The endpoint address is overridden later on each
		// stub with notificationBrokerURL.
		service = new QCGNotification(
				QCGNotification.class.getResource("/wsdl/QCGNotification.wsdl"),
				new QName("http://schemas.brabelia.org/ntf/2011/04", "QCGNotification") );
		// Set before any port is created, so every stub made by the getters carries these
		// handlers, including the message-layer module.
		service.setHandlerResolver(new NbHandlerResolver(transportLayerAM, messageLayerAM));
		// Created last. Managers read the fields through it on demand and see the values assigned
		// above.
		pm = new PrivateMethods();
	}
	
	/**
	 * Each call builds a new manager with fresh stubs; nothing is reused between calls.
	 */
	public WSNSubscriber getSubscriber() throws MalformedURLException {
		subscriber = new WSNSubscriber(pm);
		return subscriber;
	}
	
	public WSNPublisher getPublisher() throws MalformedURLException {
		publisher = new WSNPublisher(pm);
		return publisher;
	}
	
	public WSNPullPointManager getPullPoint() throws MalformedURLException {
		pullpoint = new WSNPullPointManager(pm);
		return pullpoint;
	}
	
	public WSNCurrentMessageManager getCurrentMessageManager() throws MalformedURLException {
		currentmessage = new WSNCurrentMessageManager(pm);
		return currentmessage;
	}
	
}
