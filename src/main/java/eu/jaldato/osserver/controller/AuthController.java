/*
 * Exposes three POST endpoints under auth: login, register and re-register, each open to any
 * caller through PermitAll. Each endpoint validates its request body with Valid, passes it
 * unchanged to the injected AuthService, and returns that service's response.
 */
package eu.jaldato.osserver.controller;

import eu.jaldato.osserver.dto.LoginRequest;
import eu.jaldato.osserver.dto.LoginResponse;
import eu.jaldato.osserver.dto.ReRegisterRequest;
import eu.jaldato.osserver.dto.ReRegisterResponse;
import eu.jaldato.osserver.dto.RegisterRequest;
import eu.jaldato.osserver.dto.RegisterResponse;
import eu.jaldato.osserver.service.AuthService;

import jakarta.annotation.security.PermitAll;
import jakarta.validation.Valid;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import lombok.RequiredArgsConstructor;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Tag(name = "AuthController")
@Path("auth")
@RequiredArgsConstructor
public class AuthController {

	/**
	 * Set through the Lombok constructor that takes all final fields, which makes it the only
	 * injection point.
	 */
	private final AuthService authService;

	@POST
	@Path("login")
	@PermitAll
	public LoginResponse login(@Valid LoginRequest req) {
		return authService.login(req);
	}

	@POST
	@Path("register")
	@PermitAll
	public RegisterResponse register(@Valid RegisterRequest req) {
		return authService.register(req);
	}

	@POST
	@Path("re-register")
	@PermitAll
	public ReRegisterResponse reRegister(@Valid ReRegisterRequest req) {
		return authService.reRegister(req);
	}

}
