package com.welrilia.idm.framework.orm;

import java.io.InputStream;
import java.io.Reader;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;

import org.springframework.jdbc.core.support.SqlLobValue;
import org.springframework.jdbc.support.lob.LobHandler;

/**
 * SqlLobValue that remembers whether it was built from bytes or a binary stream (BLOB) or from a
 * String or a character stream (CLOB).
 */
public class GenSqlLobValue extends SqlLobValue {

	private int lobSqlType = Types.OTHER;

	public GenSqlLobValue(byte[] content) {
		super(content);
		lobSqlType = Types.BLOB;
	}

	public GenSqlLobValue(byte[] content, LobHandler lobHandler) {
		super(content, lobHandler);
		lobSqlType = Types.BLOB;
	}

	public GenSqlLobValue(String content) {
		super(content);
		lobSqlType = Types.CLOB;
	}

	public GenSqlLobValue(String content, LobHandler lobHandler) {
		super(content, lobHandler);
		lobSqlType = Types.CLOB;
	}

	public GenSqlLobValue(InputStream binaryStream, int contentLength) {
		super(binaryStream, contentLength);
		lobSqlType = Types.BLOB;
	}

	public GenSqlLobValue(InputStream binaryStream, int contentLength,
			LobHandler lobHandler) {
		super(binaryStream, contentLength, lobHandler);
		lobSqlType = Types.BLOB;
	}

	public GenSqlLobValue(Reader characterStream, int contentLength) {
		super(characterStream, contentLength);
		lobSqlType = Types.CLOB;
	}

	public GenSqlLobValue(Reader characterStream, int contentLength,
			LobHandler lobHandler) {
		super(characterStream, contentLength, lobHandler);
		lobSqlType = Types.CLOB;
	}

	/**
	 * When no SQL type is given, the type chosen by the constructor is used instead.
	 */
	public void setTypeValue(PreparedStatement ps, int paramIndex, int sqlType,
			String typeName) throws SQLException {

		// unknown type: fall back to the LOB type chosen by the constructor
		if (sqlType == Integer.MIN_VALUE) {
			sqlType = lobSqlType;
		}
		super.setTypeValue(ps, paramIndex, sqlType, typeName);
	}

}
