package org.solneno.ntf.messages.sla;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SLAPerformanceType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SLAPerformanceType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="SLAViolation" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="SLAID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                   &lt;element name="SLOName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/&gt;
 *                   &lt;element name="SLAParameter" maxOccurs="unbounded" minOccurs="0"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;complexContent&gt;
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                           &lt;sequence&gt;
 *                             &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                             &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                           &lt;/sequence&gt;
 *                         &lt;/restriction&gt;
 *                       &lt;/complexContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *         &lt;element name="SLABonus" minOccurs="0"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="SLAID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                   &lt;element name="SLOName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/&gt;
 *                   &lt;element name="SLAParameter" maxOccurs="unbounded" minOccurs="0"&gt;
 *                     &lt;complexType&gt;
 *                       &lt;complexContent&gt;
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                           &lt;sequence&gt;
 *                             &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                             &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *                           &lt;/sequence&gt;
 *                         &lt;/restriction&gt;
 *                       &lt;/complexContent&gt;
 *                     &lt;/complexType&gt;
 *                   &lt;/element&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SLAPerformanceType", propOrder = {
    "slaViolation",
    "slaBonus"
})
public class SLAPerformanceType
    implements Serializable
{

    // Changing this value breaks deserialization of instances serialized before the change. Each
    // nested class carries its own value.
    private final static long serialVersionUID = 1L;
    // Both children are optional, so either, both or neither may be null. Unlike the nested list
    // getters, these getters do not create a value when it is absent.
    @XmlElement(name = "SLAViolation")
    protected SLAPerformanceType.SLAViolation slaViolation;
    // The field names slaViolation and slaBonus must match propOrder, which puts SLAViolation
    // before SLABonus when marshalling.
    @XmlElement(name = "SLABonus")
    protected SLAPerformanceType.SLABonus slaBonus;

    /**
     * Gets the value of the slaViolation property.
     * 
     * @return
     *     possible object is
     *     {@link SLAPerformanceType.SLAViolation }
     *     
     */
    public SLAPerformanceType.SLAViolation getSLAViolation() {
        // Returns null when no SLAViolation element was present, so check isSetSLAViolation before
        // dereferencing.
        return slaViolation;
    }

    /**
     * Sets the value of the slaViolation property.
     * 
     * @param value
     *     allowed object is
     *     {@link SLAPerformanceType.SLAViolation }
     *     
     */
    public void setSLAViolation(SLAPerformanceType.SLAViolation value) {
        // Passing null leaves the element out of marshalled output.
        this.slaViolation = value;
    }

    /**
     * Gets the value of the slaBonus property.
     * 
     * @return
     *     possible object is
     *     {@link SLAPerformanceType.SLABonus }
     *     
     */
    public SLAPerformanceType.SLABonus getSLABonus() {
        // Returns null when no SLABonus element was present.
        return slaBonus;
    }

    /**
     * Sets the value of the slaBonus property.
     * 
     * @param value
     *     allowed object is
     *     {@link SLAPerformanceType.SLABonus }
     *     
     */
    public void setSLABonus(SLAPerformanceType.SLABonus value) {
        this.slaBonus = value;
    }

    /**
     * Returns true if the slaViolation has been set.
     * 
     */
    public boolean isSetSLAViolation() {
        // Equivalent to getSLAViolation() != null. Calling the getter never changes this result.
        return (this.slaViolation!= null);
    }

    /** Returns true if the slaBonus has been set.
     * 
     */
    public boolean isSetSLABonus() {
        // This is a null check only. A SLABonus with no SLAID or SLOName still counts as set.
        return (this.slaBonus!= null);
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="SLAID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *         &lt;element name="SLOName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/&gt;
     *         &lt;element name="SLAParameter" maxOccurs="unbounded" minOccurs="0"&gt;
     *           &lt;complexType&gt;
     *             &lt;complexContent&gt;
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *                 &lt;sequence&gt;
     *                   &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *                   &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *                 &lt;/sequence&gt;
     *               &lt;/restriction&gt;
     *             &lt;/complexContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "slaid",
        "sloName",
        "slaParameter"
    })
    public static class SLABonus
        implements Serializable
    {

        // Same layout as SLAViolation below but a separate class, and its SLAParameter type is
        // separate too, so instances cannot be moved between the two.
        private final static long serialVersionUID = 1L;
        // SLAID is required by the schema, but nothing here enforces it. An unmarshalled document
        // without it leaves slaid null.
        @XmlElement(name = "SLAID", required = true)
        protected String slaid;
        // The schema asks for at least one SLOName, yet the list may be empty or null here. Both
        // cases marshal no SLOName elements.
        @XmlElement(name = "SLOName", required = true)
        protected List<String> sloName;
        // Optional and unbounded. Null and empty both marshal as no SLAParameter elements.
        @XmlElement(name = "SLAParameter")
        protected List<SLAPerformanceType.SLABonus.SLAParameter> slaParameter;

        /**
         * Gets the value of the slaid property.
         * 
         */
        public String getSLAID() {
            return slaid;
        }

        /**
         * Sets the value of the slaid property.
         * 
         */
        public void setSLAID(String value) {
            // Null is accepted and leaves the SLAID element out of marshalled output.
            this.slaid = value;
        }

        /**
         * Gets the value of the sloName property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the sloName property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getSLOName().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getSLOName() {
            // Created lazily, so even a read-only call replaces null with an empty list.
            // isSetSLOName stays false afterwards because it also checks for emptiness.
            if (sloName == null) {
                sloName = new ArrayList<String>();
            }
            return this.sloName;
        }

        /**
         * Gets the value of the slaParameter property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the slaParameter property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getSLAParameter().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link SLAPerformanceType.SLABonus.SLAParameter }
         * 
         * 
         */
        public List<SLAPerformanceType.SLABonus.SLAParameter> getSLAParameter() {
            // Same lazy creation as getSLOName. The returned list is the stored one, so additions
            // and removals change this object directly.
            if (slaParameter == null) {
                slaParameter = new ArrayList<SLAPerformanceType.SLABonus.SLAParameter>();
            }
            return this.slaParameter;
        }

        /**
         * Returns true if the slaid has been set.
         * 
         */
        public boolean isSetSLAID() {
            return (this.slaid!= null);
        }

        /** Returns true if the sloName has been set and is not empty.
         * 
         */
        public boolean isSetSLOName() {
            // An empty list counts the same as an unset one, so calling the getter alone cannot
            // make this true.
            return ((this.sloName!= null)&&(!this.sloName.isEmpty()));
        }

        public void unsetSLOName() {
            // A list obtained from getSLOName before this call becomes detached. Further changes
            // to it no longer reach this object, and the next getter call makes a fresh list.
            this.sloName = null;
        }

        /** Returns true if the slaParameter has been set and is not empty.
         * 
         */
        public boolean isSetSLAParameter() {
            return ((this.slaParameter!= null)&&(!this.slaParameter.isEmpty()));
        }

        public void unsetSLAParameter() {
            // Lists already handed out are detached the same way as in unsetSLOName.
            this.slaParameter = null;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType&gt;
         *   &lt;complexContent&gt;
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
         *       &lt;sequence&gt;
         *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
         *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
         *       &lt;/sequence&gt;
         *     &lt;/restriction&gt;
         *   &lt;/complexContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "name",
            "value"
        })
        public static class SLAParameter
            implements Serializable
        {

            // A plain Name/Value string pair. Both are required by the schema but may be null
            // here, and a null one is left out when marshalling.
            private final static long serialVersionUID = 1L;
            // Element names are set explicitly, so renaming the fields keeps Name and Value in the
            // XML, but propOrder must be updated.
            @XmlElement(name = "Name", required = true)
            protected String name;
            @XmlElement(name = "Value", required = true)
            protected String value;

            /**
             * Gets the value of the name property.
             * 
             */
            public String getName() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             */
            public void setName(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the value property.
             * 
             */
            public String getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             * 
             */
            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Returns true if the name has been set.
             * 
             */
            public boolean isSetName() {
                // This is a null check only. An empty string still counts as set and marshals as
                // an empty Name element.
                return (this.name!= null);
            }

            /** Returns true if the value has been set.
             * 
             */
            public boolean isSetValue() {
                return (this.value!= null);
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;element name="SLAID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *         &lt;element name="SLOName" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/&gt;
     *         &lt;element name="SLAParameter" maxOccurs="unbounded" minOccurs="0"&gt;
     *           &lt;complexType&gt;
     *             &lt;complexContent&gt;
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *                 &lt;sequence&gt;
     *                   &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *                   &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
     *                 &lt;/sequence&gt;
     *               &lt;/restriction&gt;
     *             &lt;/complexContent&gt;
     *           &lt;/complexType&gt;
     *         &lt;/element&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "slaid",
        "sloName",
        "slaParameter"
    })
    public static class SLAViolation
        implements Serializable
    {

        // Not the same class as the top-level SLAViolationType. It has the SLAID, SLOName and
        // SLAParameter layout of SLABonus, and changes to one are not mirrored in the other.
        private final static long serialVersionUID = 1L;
        @XmlElement(name = "SLAID", required = true)
        protected String slaid;
        // As in SLABonus, the schema requires at least one SLOName, but an empty list is accepted
        // here and marshals none.
        @XmlElement(name = "SLOName", required = true)
        protected List<String> sloName;
        // Optional. Null and empty lists both produce no SLAParameter elements.
        @XmlElement(name = "SLAParameter")
        protected List<SLAPerformanceType.SLAViolation.SLAParameter> slaParameter;

        /**
         * Gets the value of the slaid property.
         * 
         */
        public String getSLAID() {
            return slaid;
        }

        /**
         * Sets the value of the slaid property.
         * 
         */
        public void setSLAID(String value) {
            // Accepts null, which leaves SLAID out when marshalling even though the schema
            // requires it.
            this.slaid = value;
        }

        /**
         * Gets the value of the sloName property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the sloName property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getSLOName().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getSLOName() {
            // The first call stores an empty list, so from then on the field is never null until
            // unsetSLOName.
            if (sloName == null) {
                sloName = new ArrayList<String>();
            }
            return this.sloName;
        }

        /**
         * Gets the value of the slaParameter property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the slaParameter property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getSLAParameter().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link SLAPerformanceType.SLAViolation.SLAParameter }
         * 
         * 
         */
        public List<SLAPerformanceType.SLAViolation.SLAParameter> getSLAParameter() {
            // Returns the stored list itself. The element type is SLAViolation.SLAParameter, not
            // the SLABonus one.
            if (slaParameter == null) {
                slaParameter = new ArrayList<SLAPerformanceType.SLAViolation.SLAParameter>();
            }
            return this.slaParameter;
        }

        /**
         * Returns true if the slaid has been set.
         * 
         */
        public boolean isSetSLAID() {
            return (this.slaid!= null);
        }

        /** Returns true if the sloName has been set and is not empty.
         * 
         */
        public boolean isSetSLOName() {
            return ((this.sloName!= null)&&(!this.sloName.isEmpty()));
        }

        public void unsetSLOName() {
            // Lists already returned by getSLOName stay detached from this object after this call.
            this.sloName = null;
        }

        /** Returns true if the slaParameter has been set and is not empty.
         * 
         */
        public boolean isSetSLAParameter() {
            return ((this.slaParameter!= null)&&(!this.slaParameter.isEmpty()));
        }

        public void unsetSLAParameter() {
            // After this, isSetSLAParameter is false and getSLAParameter returns a new empty list.
            this.slaParameter = null;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType&gt;
         *   &lt;complexContent&gt;
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
         *       &lt;sequence&gt;
         *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
         *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
         *       &lt;/sequence&gt;
         *     &lt;/restriction&gt;
         *   &lt;/complexContent&gt;
         * &lt;/complexType&gt;
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "name",
            "value"
        })
        public static class SLAParameter
            implements Serializable
        {

            // Same Name/Value pair as SLABonus.SLAParameter, but a distinct class with its own
            // serialVersionUID.
            private final static long serialVersionUID = 1L;
            @XmlElement(name = "Name", required = true)
            protected String name;
            @XmlElement(name = "Value", required = true)
            protected String value;

            /**
             * Gets the value of the name property.
             * 
             */
            public String getName() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             */
            public void setName(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the value property.
             * 
             */
            public String getValue() {
                return value;
            }

            /**
             * Sets the value of the value property.
             * 
             */
            public void setValue(String value) {
                this.value = value;
            }

            /**
             * Returns true if the name has been set.
             * 
             */
            public boolean isSetName() {
                // This is a null check only. An empty Name still counts as set.
                return (this.name!= null);
            }

            /** Returns true if the value has been set.
             * 
             */
            public boolean isSetValue() {
                return (this.value!= null);
            }

        }

    }

}
