-- The tables, columns and sequence that AlrmSICA.generaAlerta reads and writes.
create table aler_template (
  id_template number(10) primary key,
  contenido_sms varchar2(4000),
  contenido_email varchar2(4000)
);
create table aler_alerta (
  id_alerta varchar2(30) primary key,
  id_template number(10)
);
create table aler_usuario (
  id_alerta varchar2(30),
  id_medio_envio number(10) not null,
  notificacion_sms char(1),
  notificacion_email char(1)
);
create table bup_telefono (
  id_telefono number(10) primary key,
  numero_local varchar2(20),
  id_proveedor number(10)
);
create table bup_medio_contacto (
  id_medio number(10) primary key,
  valor varchar2(255)
);
create table aler_persona_medio_envio (
  id_medio_envio number(10) not null,
  id_persona number(10) not null,
  id_telefono number(10),
  id_medio number(10)
);
create table bup_persona_fisica (
  id_persona number(10) primary key,
  nombre varchar2(200)
);
create table bup_persona_moral (
  id_persona number(10) primary key,
  razon_social varchar2(200)
);
create table bup_envio_mensaje (
  id_envio_mensaje number(10) primary key,
  id_alerta varchar2(30),
  origen char(1),
  id_destinatario number(10),
  tipo_medio_envio char(1),
  direccion_envio varchar2(255),
  id_proveedor number(10),
  asunto_email varchar2(255),
  mensaje varchar2(4000),
  id_handler_sms varchar2(50),
  fecha_registro date,
  usuario_que_envia varchar2(30),
  fecha_envio date
);
create sequence bup_envio_mensaje_seq;
