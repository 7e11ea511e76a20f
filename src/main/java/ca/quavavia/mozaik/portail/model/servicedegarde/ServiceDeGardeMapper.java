/*
 * Converts between JSON nodes and ServiceDeGarde objects, using the sixteen property names as JSON
 * keys. Reading builds a ServiceDeGardeImpl through its setters, applies defaults and then
 * validates it, so toObject either returns an object with every required field set or throws.
 * Writing copies every accessor into a mutable node, including the two nullable ones. ListMapper
 * applies the same conversions element by element to JSON arrays.
 */
package ca.quavavia.mozaik.portail.model.servicedegarde;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Bridges the single-object static helpers below to the HTTP JSON mapper base class.
 */
public class ServiceDeGardeMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<ServiceDeGarde> {

    @Override
    public ServiceDeGarde mapObject(final SCRATCHJsonRootNode root) {
        return ServiceDeGardeMapper.toObject(root.getObject());
    }

    @Override
    public String objectToString(final ServiceDeGarde object) {
        return fromObject(object).toString();
    }

    /**
     * A null node yields null rather than an exception.
     */
    public static ServiceDeGarde toObject(final SCRATCHJsonNode node) {
        if (node == null) {
            return null;
        }

        // The package-private constructor is reachable because the mapper lives in the same
        // package as ServiceDeGardeImpl.
        ServiceDeGardeImpl instance = new ServiceDeGardeImpl();
        // Whatever getNullableString yields is stored unchecked; a null in a required field
        // surfaces only at validateNonnull below.
        instance.setNomUsuel(node.getNullableString("nomUsuel"));
        instance.setNomLegal(node.getNullableString("nomLegal"));
        instance.setCodeOrganisme(node.getNullableString("codeOrganisme"));
        instance.setCodePatrimonial(node.getNullableString("codePatrimonial"));
        instance.setAdresse1(node.getNullableString("adresse1"));
        instance.setAdresse2(node.getNullableString("adresse2"));
        instance.setCodePostal(node.getNullableString("codePostal"));
        instance.setTelephone(node.getNullableString("telephone"));
        instance.setPoste(node.getNullableString("poste"));
        instance.setTelecopieur(node.getNullableString("telecopieur"));
        instance.setCourriel(node.getNullableString("courriel"));
        instance.setLangueCorrespondance(node.getNullableString("langueCorrespondance"));
        instance.setNomDirecteur(node.getNullableString("nomDirecteur"));
        instance.setPrenomDirecteur(node.getNullableString("prenomDirecteur"));
        instance.setNomResponsable(node.getNullableString("nomResponsable"));
        instance.setPrenomResponsable(node.getNullableString("prenomResponsable"));
        // Defaults are applied before validation, so any default filled in by applyDefaults can
        // satisfy the required-field check.
        instance.applyDefaults();
        // Throws SCRATCHModelNullFieldException naming every missing required field; otherwise
        // returns the populated instance.
        return instance.validateNonnull();
    }

    /**
     * Keeps the array order, index i becoming list element i, and wraps the result so callers
     * cannot modify it.
     */
    public static List<ServiceDeGarde> toList(final SCRATCHJsonArray array) {
        if (array == null) {
            return null;
        }

        final List<ServiceDeGarde> list = new ArrayList<ServiceDeGarde>();
        for (int i = 0; i < array.size(); i++) {
            list.add(toObject(array.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Writes into a fresh mutable node taken from the configured JSON factory.
     */
    public static SCRATCHJsonNode fromObject(final ServiceDeGarde instance) {
        return fromObject(instance, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    public static SCRATCHJsonNode fromObject(final ServiceDeGarde instance, final SCRATCHMutableJsonNode node) {
        // The node is checked before instance, so this check applies even on a call that would
        // otherwise just return null.
        Validate.notNull(node);

        if (instance == null) {
            return null;
        }

        // All sixteen keys are written, including codeOrganisme and codePatrimonial when they are
        // null. The caller's node is filled in place and returned.
        node.setString("nomUsuel", instance.nomUsuel());
        node.setString("nomLegal", instance.nomLegal());
        node.setString("codeOrganisme", instance.codeOrganisme());
        node.setString("codePatrimonial", instance.codePatrimonial());
        node.setString("adresse1", instance.adresse1());
        node.setString("adresse2", instance.adresse2());
        node.setString("codePostal", instance.codePostal());
        node.setString("telephone", instance.telephone());
        node.setString("poste", instance.poste());
        node.setString("telecopieur", instance.telecopieur());
        node.setString("courriel", instance.courriel());
        node.setString("langueCorrespondance", instance.langueCorrespondance());
        node.setString("nomDirecteur", instance.nomDirecteur());
        node.setString("prenomDirecteur", instance.prenomDirecteur());
        node.setString("nomResponsable", instance.nomResponsable());
        node.setString("prenomResponsable", instance.prenomResponsable());
        return node;
    }

    public static SCRATCHJsonArray fromList(final List<ServiceDeGarde> list) {
        if (list == null) {
            return null;
        }

        // Each element gets its own fresh node through the single-argument fromObject, and array
        // order follows list order.
        final SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final ServiceDeGarde object : list) {
            array.addNode(fromObject(object));
        }
        return array;
    }

    /**
     * Same conversions for a whole JSON array, delegating to toList and fromList.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<ServiceDeGarde>> {

        @Override
        public List<ServiceDeGarde> mapObject(final SCRATCHJsonRootNode root) {
            return ServiceDeGardeMapper.toList(root.getArray());
        }

        @Override
        public String objectToString(final List<ServiceDeGarde> object) {
            return ServiceDeGardeMapper.fromList(object).toString();
        }

    }

}
