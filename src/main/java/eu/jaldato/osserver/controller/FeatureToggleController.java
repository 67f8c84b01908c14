/*
 * Serves feature toggles over HTTP under feature-toggles, open only to the NODE role. GET returns
 * every toggle from FeatureToggleManager as a FeatureToggleResponse, and PUT on an id passes an
 * update command to the same manager. The controller holds no state beyond the injected manager.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.FeatureToggleResponse;
import eu.jaldato.osserver.dto.UpdateFeatureToggleRequest;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureId;
import eu.jaldato.osserver.featuretoggle.manager.core.vo.FeatureSettings;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggle;
import eu.jaldato.osserver.featuretoggle.manager.usecase.FeatureToggleManager;
import eu.jaldato.osserver.featuretoggle.manager.usecase.UpdateFeatureToggleCommand;

import jakarta.annotation.security.RolesAllowed;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Tag(name = "FeatureToggleController")
@Path("feature-toggles")
@RequiredArgsConstructor
@RolesAllowed({"NODE"})
@JBossLog
public class FeatureToggleController {

    private final FeatureToggleManager featureToggleManager;

    @GET
    @Produces(MediaType.APPLICATION_JSON)
    public List<FeatureToggleResponse> list() {
        Collection<FeatureToggle> featureToggles = featureToggleManager.getFeatureToggles();

        // Returns an immutable empty list without building a stream; an empty collection would
        // give an empty result either way.
        if (featureToggles.isEmpty()) {
            return Collections.emptyList();
        }

        return featureToggles.stream()
                .map(this::mapToFeatureToggleResponse)
                .collect(Collectors.toList());
    }

    @PUT
    @Path("/{id}")
    @Consumes(MediaType.APPLICATION_JSON)
    public void update(@PathParam("id") String id, UpdateFeatureToggleRequest updateFeatureToggleRequest) {
        // The path segment is turned into a FeatureId by FeatureId.create before the command is
        // built; the request body goes into the command unchanged.
        featureToggleManager.update(new UpdateFeatureToggleCommand(FeatureId.create(id), updateFeatureToggleRequest));
    }

    private FeatureToggleResponse mapToFeatureToggleResponse(FeatureToggle featureToggle) {
        // Flattens the toggle's value objects into plain fields. defaultValue is the value held by
        // availableOptions, availableValues is its rawValues, and editable is decided by
        // FeatureSettings for this toggle.
        return FeatureToggleResponse.builder()
                .id(featureToggle.featureId().id())
                .name(featureToggle.name().value())
                .description(featureToggle.description().value())
                .defaultValue(featureToggle.availableOptions().value().value())
                .availableValues(featureToggle.availableOptions().rawValues())
                .editable(FeatureSettings.isEditable(featureToggle))
                .build();
    }

}
