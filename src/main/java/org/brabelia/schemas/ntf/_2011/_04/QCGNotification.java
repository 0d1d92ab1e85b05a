package org.brabelia.schemas.ntf._2011._04;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * QCG Notification
 * 
 */
@WebServiceClient(name = "QCGNotification", 
				  targetNamespace = "http://schemas.brabelia.org/ntf/2011/04", 
				  wsdlLocation = "file://QCGNotification.wsdl")
public class QCGNotification
    extends Service
{

    /**
     * This stays null if URL construction failed, and the no-arg constructor then passes null on
     * to Service.
     */
    private final static URL QCGNOTIFICATION_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(org.brabelia.schemas.ntf._2011._04.QCGNotification.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // getResource returns null when the package directory cannot be found. URL(URL,
            // String) accepts a null context and parses the spec on its own.
            baseUrl = org.brabelia.schemas.ntf._2011._04.QCGNotification.class.getResource(".");
            url = new URL(baseUrl, "file://QCGNotification.wsdl");
        } catch (MalformedURLException e) {
            // The failure is only logged. Class initialization continues, and the location is left
            // null.
            logger.warning("Failed to create URL for the wsdl Location: 'file://QCGNotification.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        // The static final field is assigned once, after the try, through a local variable.
        // Assigning it inside both the try and the catch would break definite assignment.
        QCGNOTIFICATION_WSDL_LOCATION = url;
    }

    /**
     * The service QName must name a service in the WSDL at wsdlLocation, or no ports can be looked
     * up.
     */
    public QCGNotification(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public QCGNotification() {
        // This QName must match the name and targetNamespace in @WebServiceClient.
        super(QCGNOTIFICATION_WSDL_LOCATION, new QName("http://schemas.brabelia.org/ntf/2011/04", "QCGNotification"));
    }

    /**
     *
     * @return
     *     returns NotificationBroker
     */
    @WebEndpoint(name = "NotificationBroker")
    public NotificationBroker getNotificationBroker() {
        // The port QName's local part must equal the @WebEndpoint name and use the service
        // namespace. Every getter below follows this rule.
        return super.getPort(new QName("http://schemas.brabelia.org/ntf/2011/04", "NotificationBroker"), NotificationBroker.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns NotificationBroker
     */
    @WebEndpoint(name = "NotificationBroker")
    public NotificationBroker getNotificationBroker(WebServiceFeature... features) {
        // Features given here apply only to the returned proxy.
        return super.getPort(new QName("http://schemas.brabelia.org/ntf/2011/04", "NotificationBroker"), NotificationBroker.class, features);
    }

    /**
     *
     * @return
     *     returns PublisherRegistrationManager
     */
    @WebEndpoint(name = "PublisherRegistrationManager")
    public PublisherRegistrationManager getPublisherRegistrationManager() {
        // The PublisherRegistrationManager port QName must stay in step with its @WebEndpoint
        // name.
        return super.getPort(new QName("http://schemas.brabelia.org/ntf/2011/04", "PublisherRegistrationManager"), PublisherRegistrationManager.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns PublisherRegistrationManager
     */
    @WebEndpoint(name = "PublisherRegistrationManager")
    public PublisherRegistrationManager getPublisherRegistrationManager(WebServiceFeature... features) {
        return super.getPort(new QName("http://schemas.brabelia.org/ntf/2011/04", "PublisherRegistrationManager"), PublisherRegistrationManager.class, features);
    }

    /**
     *
     * @return
     *     returns NotificationProducer
     */
    @WebEndpoint(name = "NotificationProducer")
    public NotificationProducer getNotificationProducer() {
        // The NotificationProducer port QName must stay in step with its @WebEndpoint name.
        return super.getPort(new QName("http://schemas.brabelia.org/ntf/2011/04", "NotificationProducer"), NotificationProducer.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns NotificationProducer
     */
    @WebEndpoint(name = "NotificationProducer")
    public NotificationProducer getNotificationProducer(WebServiceFeature... features) {
        return super.getPort(new QName("http://schemas.brabelia.org/ntf/2011/04", "NotificationProducer"), NotificationProducer.class, features);
    }

    /**
     *
     * @return
     *     returns NotificationConsumer
     */
    @WebEndpoint(name = "NotificationConsumer")
    public NotificationConsumer getNotificationConsumer() {
        // The NotificationConsumer port QName must stay in step with its @WebEndpoint name.
        return super.getPort(new QName("http://schemas.brabelia.org/ntf/2011/04", "NotificationConsumer"), NotificationConsumer.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns NotificationConsumer
     */
    @WebEndpoint(name = "NotificationConsumer")
    public NotificationConsumer getNotificationConsumer(WebServiceFeature... features) {
        return super.getPort(new QName("http://schemas.brabelia.org/ntf/2011/04", "NotificationConsumer"), NotificationConsumer.class, features);
    }

    /**
     *
     * @return
     *     returns SubscriptionManager
     */
    @WebEndpoint(name = "SubscriptionManager")
    public SubscriptionManager getSubscriptionManager() {
        // The SubscriptionManager port QName must stay in step with its @WebEndpoint name.
        return super.getPort(new QName("http://schemas.brabelia.org/ntf/2011/04", "SubscriptionManager"), SubscriptionManager.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SubscriptionManager
     */
    @WebEndpoint(name = "SubscriptionManager")
    public SubscriptionManager getSubscriptionManager(WebServiceFeature... features) {
        return super.getPort(new QName("http://schemas.brabelia.org/ntf/2011/04", "SubscriptionManager"), SubscriptionManager.class, features);
    }

    /**
     *
     * @return
     *     returns CreatePullPoint
     */
    @WebEndpoint(name = "CreatePullPoint")
    public CreatePullPoint getCreatePullPoint() {
        // The CreatePullPoint port QName must stay in step with its @WebEndpoint name.
        return super.getPort(new QName("http://schemas.brabelia.org/ntf/2011/04", "CreatePullPoint"), CreatePullPoint.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CreatePullPoint
     */
    @WebEndpoint(name = "CreatePullPoint")
    public CreatePullPoint getCreatePullPoint(WebServiceFeature... features) {
        return super.getPort(new QName("http://schemas.brabelia.org/ntf/2011/04", "CreatePullPoint"), CreatePullPoint.class, features);
    }

    /**
     *
     * @return
     *     returns PullPoint
     */
    @WebEndpoint(name = "PullPoint")
    public PullPoint getPullPoint() {
        // The PullPoint port QName must stay in step with its @WebEndpoint name.
        return super.getPort(new QName("http://schemas.brabelia.org/ntf/2011/04", "PullPoint"), PullPoint.class);
    }

    /**
     *
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns PullPoint
     */
    @WebEndpoint(name = "PullPoint")
    public PullPoint getPullPoint(WebServiceFeature... features) {
        return super.getPort(new QName("http://schemas.brabelia.org/ntf/2011/04", "PullPoint"), PullPoint.class, features);
    }

}
