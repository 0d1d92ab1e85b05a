package org.solneno.ntf.messages.sensor;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the org.solneno.ntf.messages.sensor package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The local name is lowercase jobStatus, unlike the type name, and XML names are
     * case-sensitive. It must match the XmlElementDecl on createJobStatus.
     */
    private final static QName _JobStatus_QNAME = new QName("es:tid:sensor:notification-topic:1.0", "jobStatus");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.solneno.ntf.messages.sensor
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link JobStatusType }
     * 
     */
    public JobStatusType createJobStatusType() {
        return new JobStatusType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link JobStatusType }{@code >}
     */
    @XmlElementDecl(namespace = "es:tid:sensor:notification-topic:1.0", name = "jobStatus")
    public JAXBElement<JobStatusType> createJobStatus(JobStatusType value) {
        // Needed to marshal a JobStatusType, which has no XmlRootElement of its own. The null
        // scope makes this a global element.
        return new JAXBElement<JobStatusType>(_JobStatus_QNAME, JobStatusType.class, null, value);
    }

}
