CREATE TABLE city (id INTEGER PRIMARY KEY, name TEXT, pinyin TEXT, initial TEXT, province TEXT, code TEXT, hot INTEGER);
CREATE TABLE history (name TEXT PRIMARY KEY, time TEXT);
INSERT INTO city VALUES (1, '北京', 'beijing', 'B', '北京', '110100', 1);
INSERT INTO city VALUES (2, '上海', 'shanghai', 'S', '上海', '310100', 1);
INSERT INTO city VALUES (3, '广州', 'guangzhou', 'G', '广东', '440100', 1);
INSERT INTO city VALUES (4, '深圳', 'shenzhen', 'S', '广东', '440300', 1);
INSERT INTO city VALUES (5, '成都', 'chengdu', 'C', '四川', '510100', 0);
