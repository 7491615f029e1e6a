-- Alert AL1: persona física 1 by SMS and email, persona moral 2 by email only.
insert into aler_template values (1, 'Pago de $monto$ a $nombre$', 'Estimado $nombre$: pago de $monto$');
insert into aler_alerta values ('AL1', 1);
insert into aler_usuario values ('AL1', 10, 'S', 'S');
insert into aler_usuario values ('AL1', 20, 'N', 'S');
insert into bup_telefono values (100, '5512345678', 7);
insert into bup_medio_contacto values (200, 'juan.perez@example.com');
insert into bup_medio_contacto values (201, 'contacto@empresa.example.com');
insert into aler_persona_medio_envio values (10, 1, 100, 200);
insert into aler_persona_medio_envio values (20, 2, null, 201);
insert into bup_persona_fisica values (1, 'Juan Perez');
insert into bup_persona_moral values (2, 'Empresa SA');
