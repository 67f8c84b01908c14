/*
 * Converts websocket commands to and from JSON with one shared Jackson mapper. Encoding writes the
 * command as it is. Decoding first reads the commandType field to choose the concrete command
 * class, then parses the whole message again into that class.
 */
package eu.jaldato.osserver.websocket;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.osserver.websocket.commands.WebsocketCommand;
import eu.jaldato.osserver.websocket.commands.WebsocketCommandType;

import jakarta.websocket.DecodeException;
import jakarta.websocket.Decoder;
import jakarta.websocket.EncodeException;
import jakarta.websocket.Encoder;
import jakarta.websocket.EndpointConfig;

import lombok.extern.jbosslog.JBossLog;

import org.apache.commons.lang3.StringUtils;

/**
 * Codec for json serialization/deserialization of websocket commands.
 */
@JBossLog
public class WebsocketCommandCodec implements Encoder.Text<WebsocketCommand>, Decoder.Text<WebsocketCommand> {

	private static final String COMMAND_TYPE_FIELD = "commandType";

	/**
	 * One mapper is shared by every codec instance; a Jackson mapper can be shared between threads
	 * once it is configured.
	 */
	private static final ObjectMapper objectMapper = new ObjectMapper();

	@Override
	public String encode(WebsocketCommand command) throws EncodeException {
		try {
			return objectMapper.writeValueAsString(command);
		} catch (JsonProcessingException e) {
			throw new EncodeException(command, "Encoding command response failed", e);
		}
	}

	@Override
	public WebsocketCommand decode(String message) throws DecodeException {
		try {
			// For {"commandType":"X", ...} the enum constant X supplies the target class; a
			// missing field or an unknown name throws a runtime exception, not a DecodeException.
			String commandTypeString = objectMapper.readTree(message).get(COMMAND_TYPE_FIELD).asText();
			WebsocketCommandType commandType = WebsocketCommandType.valueOf(commandTypeString);
			return objectMapper.readValue(message, commandType.getCommandClass());
		} catch (JsonProcessingException e) {
			throw new DecodeException(message, "Decoding command failed", e);
		}
	}

	@Override
	public boolean willDecode(String message) {
		// Blank or null messages are refused before decode is attempted.
		return StringUtils.isNotBlank(message);
	}

	@Override
	public void init(EndpointConfig endpointConfig) {
		log.debug("Codec for websocket client endpoint for server connection was initialized");
	}

	@Override
	public void destroy() {
		log.debug("Codec for websocket client endpoint for server connection was destroyed");
	}
}
